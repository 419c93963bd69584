/*
 * Carries the four optional configuration lambdas that ThemeEngine.create applies to freshly reset
 * preference groups. A null lambda leaves that group at its reset values, which are still saved.
 */
package com.pelsarix.sdk.themeengine

import com.pelsarix.sdk.themeengine.preferences.ThemeEngineButtonPrefs
import com.pelsarix.sdk.themeengine.preferences.ThemeEngineColorPrefs
import com.pelsarix.sdk.themeengine.preferences.ThemeEngineFontPrefs
import com.pelsarix.sdk.themeengine.preferences.ThemeEngineSystemUiPrefs

class ThemeEngineBuildHelper(
    var colors: (ThemeEngineColorPrefs.() -> Unit)? = null,
    var systemUiColors: (ThemeEngineSystemUiPrefs.() -> Unit)? = null,
    var fonts: (ThemeEngineFontPrefs.() -> Unit)? = null,
    var buttons: (ThemeEngineButtonPrefs.() -> Unit)? = null
)
