/*
 * Three font weights plus an UNKNOWN entry, declared in ordinal order.
 */
package com.pelsarix.sdk.themeengine.preferences

internal enum class ThemeEngineTypeFonts {
    LIGHT,
    REGULAR,
    MEDIUM,
    UNKNOWN,
}
