/*
 * Stores three font names (light, medium and regular) as plain strings in the engine's shared
 * preferences. Getters read the saved value on every access. Setters queue puts and reset() queues
 * removals on a single lazily created editor, so none of these changes reach storage or the
 * getters until save() applies the batch. Assigning null queues nothing and keeps the saved name.
 */
package com.pelsarix.sdk.themeengine.preferences

import android.content.Context
import android.content.SharedPreferences
import com.pelsarix.sdk.themeengine.helpers.enginePreferences

/**
 * This class is used to specify font names.
 * It contains variants for light, medium and regular fonts.
 */
class ThemeEngineFontPrefs(context: Context) {
    private val preferences by lazy {
        context.enginePreferences()
    }

    private val editor: SharedPreferences.Editor by lazy {
        context.enginePreferences().edit()
    }

    private fun getFontNameOrNull(key: String): String? {
        // Returns the stored name unchanged, or null when the key was never saved or has been
        // removed.
        return preferences.getString(key, null)
    }

    /**
     * Light font
     */
    var lightFont: String? = null
        get() = getFontNameOrNull(COLOR_ENGINE_KEY_LIGHT_FONT)
        set(value) {
            field = value
            value?.let {
                editor.putString(COLOR_ENGINE_KEY_LIGHT_FONT, it)
            }
        }

    /**
     * Medium font.
     */
    var mediumFont: String? = null
        get() = getFontNameOrNull(COLOR_ENGINE_KEY_MEDIUM_FONT)
        set(value) {
            field = value
            value?.let {
                editor.putString(COLOR_ENGINE_KEY_MEDIUM_FONT, it)
            }
        }

    /**
     * Regular font.
     */
    var regularFont: String? = null
        get() = getFontNameOrNull(COLOR_ENGINE_KEY_REGULAR_FONT)
        set(value) {
            field = value
            value?.let {
                editor.putString(COLOR_ENGINE_KEY_REGULAR_FONT, it)
            }
        }

    fun reset() {
        // These removals share the editor with any pending puts; call save() to persist them.
        editor
            .remove(COLOR_ENGINE_KEY_LIGHT_FONT)
            .remove(COLOR_ENGINE_KEY_MEDIUM_FONT)
            .remove(COLOR_ENGINE_KEY_REGULAR_FONT)
    }

    /**
     * Save data
     */
    fun save() {
        editor.apply()
    }
}
