/*
 * Drives MainActivity under Robolectric by clicking its views and reading their text, checking the
 * click count, the stage line, toasts and what survives recreation. The activity is built on the
 * first press or text call, so preferences saved before that are read at launch. Each test starts
 * at stage 100, where one click adds one point.
 */
package com.example.cliker

import android.widget.TextView
import com.example.cliker.storage.AppPreferences
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * Lazy so that a test can save preferences before onCreate runs, and setup() then takes the
     * activity to the resumed state.
     */
    private val controller by lazy { Robolectric.buildActivity(MainActivity::class.java).setup() }
    private val firstStage = "Текущая стадия: 100"

    private fun press(id: Int, times: Int = 1) = repeat(times) { controller.get().findViewById<TextView>(id).performClick() }
    private fun text(id: Int) = controller.get().findViewById<TextView>(id).text.toString()

    @Test
    fun launchShowsSavedClicksAndFirstStage() {
        AppPreferences(RuntimeEnvironment.getApplication()).saveClicks(7)
        assertEquals("7", text(R.id.textView))
        assertEquals(firstStage, text(R.id.textView2))
    }

    @Test
    fun clickAddsStagePoints() {
        press(R.id.button, 2)
        assertEquals("2", text(R.id.textView))
    }

    @Test
    fun upgradeWithEnoughClicksRaisesStageAndSpendsNone() {
        press(R.id.button, 100)
        // With 100 clicks the stage rises to 200, after which each click adds 2, so one more press
        // gives 100 + 2 = 102 and shows the upgrade spent nothing.
        press(R.id.button3)
        assertEquals("Текущая стадия увеличена до 200", ShadowToast.getTextOfLatestToast())
        assertEquals("Текущая стадия: 200", text(R.id.textView2))
        press(R.id.button)
        assertEquals("102", text(R.id.textView))
    }

    @Test
    fun upgradeWithTooFewClicksToastsClicksNeeded() {
        press(R.id.button)
        press(R.id.button3)
        // One click against the next stage's 100 leaves 100 - 1 = 99.
        assertEquals("Ваших кликов не хватает до новой стадии, вам осталось 99", ShadowToast.getTextOfLatestToast())
        assertEquals(firstStage, text(R.id.textView2))
    }

    @Test
    fun resetZeroesClicksAndStageAndSavesThem() {
        press(R.id.button, 100)
        press(R.id.button3)
        press(R.id.button2)
        assertEquals("0", text(R.id.textView))
        assertEquals(firstStage, text(R.id.textView2))
        // recreate rebuilds the activity, so a zero here shows the reset was stored and not only
        // displayed.
        controller.recreate()
        assertEquals("0", text(R.id.textView))
    }

    @Test
    fun clicksSurviveRestartButStageDoesNot() {
        press(R.id.button, 100)
        press(R.id.button3)
        controller.recreate()
        assertEquals("100", text(R.id.textView))
        assertEquals(firstStage, text(R.id.textView2))
    }
}
