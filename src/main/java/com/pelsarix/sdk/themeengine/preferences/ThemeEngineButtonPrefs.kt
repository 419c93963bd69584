package com.pelsarix.sdk.themeengine.preferences

import android.content.Context
import android.content.SharedPreferences
import com.pelsarix.sdk.themeengine.helpers.enginePreferences

/**
 * This class is used for theming buttons.
 *
 * It contains properties to specify the corner radius and height of buttons.
 */
class ThemeEngineButtonPrefs(context: Context) {
    private val preferences by lazy {
        context.enginePreferences()
    }

    /**
     * One editor per instance: both setters and reset() queue changes on it, and nothing is stored
     * until save() runs.
     */
    private val editor: SharedPreferences.Editor by lazy {
        context.enginePreferences().edit()
    }

    // Preferences do not support Dimension, so values are stored as floats and -1 marks a missing value.
    private fun getButtonDimensionOrNull(key: String): Float? {
        // A stored -1F reads back as null, the same as a missing key.
        val value = preferences.getFloat(key, -1F)
        return if (value == -1F) null else value
    }

    /**
     * Button corner radius.
     */
    var cornerRadius: Float? = null
        get() = getButtonDimensionOrNull(COLOR_ENGINE_KEY_BUTTON_CORNER_RADIUS)
        set(value) {
            // Null leaves the stored value unchanged; the getter reads preferences, never this
            // field.
            field = value
            value?.let {
                editor.putFloat(COLOR_ENGINE_KEY_BUTTON_CORNER_RADIUS, it)
            }
        }

    /**
     * Button height.
     */
    var height: Float? = null
        get() = getButtonDimensionOrNull(COLOR_ENGINE_KEY_BUTTON_HEIGHT)
        set(value) {
            field = value
            value?.let {
                editor.putFloat(COLOR_ENGINE_KEY_BUTTON_HEIGHT, it)
            }
        }

    /**
     * Only queues the removals; save() must follow.
     */
    fun reset(){
        editor
            .remove(COLOR_ENGINE_KEY_BUTTON_CORNER_RADIUS)
            .remove(COLOR_ENGINE_KEY_BUTTON_HEIGHT)
    }

    /**
     * Save data
     */
    fun save() {
        editor.apply()
    }
}
