/*
 * A click counter screen: each click adds points scaled by the current stage, and every change to
 * the total is saved through AppPreferences. An upgrade raises the stage once the total reaches
 * it. Only the click total is stored, so after each onCreate the stage starts again at 100 while
 * the saved total is restored.
 */
package com.example.cliker

import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.example.cliker.storage.AppPreferences

class MainActivity : AppCompatActivity() {
    lateinit var appPref : AppPreferences
    var countClicks = 0
    lateinit var resultView: TextView
    lateinit var stageView: TextView

    /**
     * The stage moves in steps of 100 and sets the points per click as stage / 100.
     */
    var stage = 100
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        resultView = findViewById(R.id.textView)
        stageView = findViewById(R.id.textView2)
        appPref = AppPreferences(this@MainActivity)
        countClicks = appPref.loadClicks()
        resultView.text = appPref.loadClicks().toString()
        var iniString = "Текущая стадия: "
        stageView.text = "$iniString$stage"
    }
    //Добавление очков по клику//
    fun btnOnClick(view: View) {
        // Integer division: stage 100 gives 1 point per click, and stage 300 gives 3.
        countClicks += stage / 100
        resultView.text = countClicks.toString()
        appPref.saveClicks(countClicks)
    }
    //Обнуление очков и стадии//
    fun btnReset(view: View) {
        countClicks = 0
        stage = 100
        resultView.text = countClicks.toString()
        appPref.saveClicks(countClicks)
        var iniString = "Текущая стадия: "
        stageView.text = "$iniString$stage"
    }
    //Увеличение стадии//
    fun btnUpgrade(view:View){
        // Upgrading spends no points. With 150 clicks at stage 200, the toast reports 50
        // remaining.
        if (countClicks >= stage){
            stage += 100
            var iniString = "Текущая стадия: "
            stageView.text = "$iniString$stage"
            Toast.makeText(applicationContext, "Текущая стадия увеличена до $stage", Toast.LENGTH_SHORT).show()
        } else{
            var toastIniString = "Ваших кликов не хватает до новой стадии, вам осталось "
            Toast.makeText(applicationContext, "$toastIniString${stage - countClicks}", Toast.LENGTH_SHORT).show()
        }
    }
}
