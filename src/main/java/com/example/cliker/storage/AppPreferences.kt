/*
 * Keeps the click total under one key in a private SharedPreferences file. Saves are applied
 * asynchronously, and loads return 0 before any save.
 */
package com.example.cliker.storage

import android.content.Context
import android.content.SharedPreferences

class AppPreferences (ctx: Context) {

    var data: SharedPreferences = ctx.getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE)

    fun saveClicks(countClicks: Int) {
        data.edit().putInt("COUNT_CLICKS", countClicks).apply()
    }

    fun loadClicks(): Int {
        return data.getInt("COUNT_CLICKS",0)
    }
}
