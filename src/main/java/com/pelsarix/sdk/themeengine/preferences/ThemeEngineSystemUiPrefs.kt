/*
 * Stores the status and navigation bar colors and their dark-icon flags as strings in the engine
 * preferences. Getters read the preferences directly, while setters and reset() only queue changes
 * on one shared editor that save() applies, so changes made without a later save() are not
 * written.
 */
package com.pelsarix.sdk.themeengine.preferences

import android.content.Context
import android.content.SharedPreferences
import androidx.annotation.ColorInt
import com.pelsarix.sdk.themeengine.helpers.enginePreferences

class ThemeEngineSystemUiPrefs(context: Context) {

    /* HELPERS */
    private val preferences: SharedPreferences by lazy { context.enginePreferences() }
    /**
     * One editor collects every queued change for save(); a fresh edit() on each call would drop
     * them.
     */
    private val editor: SharedPreferences.Editor by lazy { context.enginePreferences().edit() }

    @ColorInt
    private fun getColorOrNull(id: String): Int? = preferences.getString(id, null)?.toIntOrNull()


    /* STATUS BAR */
    var statusBar: StatusBar? = null
        get() = statusBarOrNull()
        set(value) {
            field = value
            // Null queues nothing; reset() is what clears stored values.
            if (value != null) saveStatusBar(value)
        }


    private fun statusBarOrNull(): StatusBar? {
        val color = getColorOrNull("color-engine-status-bar-color")
        return if (color != null) {
            // Only "true", in any letter case, parses as true; a missing key gives null.
            val colorIcons = preferences.getString("color-engine-status-bar-color-icons-dark", null)?.toBoolean()
            StatusBar(color, colorIcons)
        } else null
    }

    private fun saveStatusBar(bar: StatusBar) {
        editor.putString("color-engine-status-bar-color", bar.color.toString())
        // The color is stored as decimal text, for example opaque black as "-16777216"; a null
        // iconsDark removes the key.
        editor.putString("color-engine-status-bar-color-icons-dark", bar.iconsDark?.toString())
    }


    /* NAVIGATION BAR */
    var navigationBar: NavBar? = null
        get() = navBarOrNull()
        set(value) {
            field = value
            if (value != null) saveNavBar(value)
        }

    private fun navBarOrNull(): NavBar? {
        val color = getColorOrNull("color-engine-navigation-bar-color")
        return if (color != null) {
            val colorIcons = preferences.getString("color-engine-navigation-bar-color-icons-dark", null)?.toBoolean()
            NavBar(color, colorIcons)
        } else null
    }


    private fun saveNavBar(bar: NavBar) {
        editor.putString("color-engine-navigation-bar-color", bar.color.toString())
        editor.putString("color-engine-navigation-bar-color-icons-dark", bar.iconsDark?.toString())
    }

    fun reset() {
        editor
            .remove("color-engine-status-bar-color")
            .remove("color-engine-status-bar-color-icons-dark")
            .remove("color-engine-navigation-bar-color")
            .remove("color-engine-navigation-bar-color-icons-dark")
    }

    fun save() {
        editor.apply()
    }

}
