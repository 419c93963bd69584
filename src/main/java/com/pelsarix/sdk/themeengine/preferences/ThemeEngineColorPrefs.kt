/*
 * Stores five theme colors (accent, primary, and toolbar background, title and icons) in the
 * engine's shared preferences as decimal strings. Each getter reads the saved value on every
 * access, while each setter only queues a put on one shared editor. Nothing is written until
 * save() calls apply(), so a getter returns the old value until then. Assigning null queues
 * nothing and keeps any saved color; clearing needs reset() followed by save().
 */
package com.pelsarix.sdk.themeengine.preferences

import android.content.Context
import android.content.SharedPreferences
import androidx.annotation.ColorInt
import com.pelsarix.sdk.themeengine.helpers.enginePreferences

/**
 * This class is used for the main color theming.
 *
 * It contains properties to specify main color scheme.
 * */
class ThemeEngineColorPrefs(context: Context) {
    private val preferences by lazy {
        context.enginePreferences()
    }

    /**
     * Created once on first use and then reused, so the puts and removes from every setter and
     * from reset() build up in one batch until save() applies them.
     */
    private val editor: SharedPreferences.Editor by lazy {
        context.enginePreferences().edit()
    }

    // Colors are stored as their integer value written as a string.
    @ColorInt
    private fun getColorOrNull(key: String): Int? {
        // A color such as opaque red, 0xFFFF0000, is a negative Int and is stored as "-65536";
        // toIntOrNull parses the sign back. A missing key or text that is not a whole number
        // yields null.
        return preferences.getString(key, null)?.toIntOrNull()
    }

    /**
     *  Accent color.
     */
    @ColorInt
    var colorAccent: Int? = null
        get() = getColorOrNull(COLOR_ENGINE_KEY_COLOR_ACCENT)
        set(value) {
            field = value
            value?.let {
                // The color is written with toString(), which is the format getColorOrNull parses
                // back.
                editor.putString(COLOR_ENGINE_KEY_COLOR_ACCENT, value.toString())
            }
        }

    /**
     *  Primary color.
     */
    @ColorInt
    var colorPrimary: Int? = null
        get() = getColorOrNull(COLOR_ENGINE_KEY_COLOR_PRIMARY)
        set(value) {
            field = value
            value?.let {
                editor.putString(COLOR_ENGINE_KEY_COLOR_PRIMARY, value.toString())
            }
        }

    /**
     *  Toolbar color.
     */
    @ColorInt
    var toolbarBackgroundColor: Int? = null
        get() = getColorOrNull(COLOR_ENGINE_KEY_COLOR_TOOLBAR_BACKGROUND)
        set(value) {
            field = value
            value?.let {
                editor.putString(COLOR_ENGINE_KEY_COLOR_TOOLBAR_BACKGROUND, value.toString())
            }
        }

    /**
     *  Toolbar title color.
     */
    @ColorInt
    var toolbarTitleColor: Int? = null
        get() = getColorOrNull(COLOR_ENGINE_KEY_COLOR_TOOLBAR_TITLE)
        set(value) {
            field = value
            value?.let {
                editor.putString(COLOR_ENGINE_KEY_COLOR_TOOLBAR_TITLE, value.toString())
            }
        }

    /**
     *  Toolbar icons color.
     */
    @ColorInt
    var toolbarIconsColor: Int? = null
        get() = getColorOrNull(COLOR_ENGINE_KEY_COLOR_TOOLBAR_ICONS)
        set(value) {
            field = value
            value?.let {
                editor.putString(COLOR_ENGINE_KEY_COLOR_TOOLBAR_ICONS, value.toString())
            }
        }

    /**
     * Reset colors
     */
    fun reset() {
        // Only queues the removals; the saved colors stay until save() is called.
        editor
            .remove(COLOR_ENGINE_KEY_COLOR_PRIMARY)
            .remove(COLOR_ENGINE_KEY_COLOR_ACCENT)
            .remove(COLOR_ENGINE_KEY_COLOR_TOOLBAR_BACKGROUND)
            .remove(COLOR_ENGINE_KEY_COLOR_TOOLBAR_TITLE)
            .remove(COLOR_ENGINE_KEY_COLOR_TOOLBAR_ICONS)
    }

    /**
     * Save data
     */
    fun save() {
        editor.apply()
    }
}
