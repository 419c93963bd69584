/*
 * Names the preferences store and every key that the theme engine's prefs classes use. Renaming a
 * key leaves values saved under the old name unreadable, because readers look values up only by
 * these strings.
 */
package com.pelsarix.sdk.themeengine.preferences

internal const val COLOR_ENGINE_PREFS_NAME = "color-engine-prefs"

// color prefs keys
internal const val COLOR_ENGINE_KEY_COLOR_PRIMARY = "color-engine-primary-color"

internal const val COLOR_ENGINE_KEY_COLOR_ACCENT = "color-engine-accent-color"

// Toolbar
internal const val COLOR_ENGINE_KEY_COLOR_TOOLBAR_BACKGROUND = "color-engine-toolbar-background"
/**
 * Toolbar color keys hold integers written as strings, which is how ThemeEngineColorPrefs reads
 * them.
 */
internal const val COLOR_ENGINE_KEY_COLOR_TOOLBAR_TITLE = "color-engine-toolbar-title-color"
internal const val COLOR_ENGINE_KEY_COLOR_TOOLBAR_ICONS = "color-engine-toolbar-icons-color"

// Status bar
internal const val COLOR_ENGINE_KEY_COLOR_STATUS_BAR = "color-engine-status-bar-color"
internal const val COLOR_ENGINE_KEY_COLOR_STATUS_BAR_ICONS_DARK = "color-engine-status-bar-color-icons-dark"

// Navigation bar
internal const val COLOR_ENGINE_KEY_COLOR_NAVIGATION_BAR = "color-engine-navigation-bar-color"

internal const val COLOR_ENGINE_KEY_COLOR_NAVIGATION_BAR_ICONS_DARK =
    "color-engine-navigation-bar-color-icons-dark"

// Button prefs keys
internal const val COLOR_ENGINE_KEY_BUTTON_HEIGHT = "color-engine-button-height"
/**
 * Button keys hold floats; reading one with getFloat fails if a value of another type was stored
 * under the same key.
 */
internal const val COLOR_ENGINE_KEY_BUTTON_CORNER_RADIUS = "color-engine-button-corner-radius"

// Font prefs keys
internal const val COLOR_ENGINE_KEY_REGULAR_FONT = "color-engine-regular-font"
internal const val COLOR_ENGINE_KEY_MEDIUM_FONT = "color-engine-medium-font"
internal const val COLOR_ENGINE_KEY_LIGHT_FONT = "color-engine-light-font"
