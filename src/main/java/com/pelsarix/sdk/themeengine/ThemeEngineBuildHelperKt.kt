/*
 * Builds a single preference group for a context, runs the lambda on it and returns it, exposed to
 * Java as ThemeEngineBuildHelperKt. Unlike create, these helpers neither reset nor save, and there
 * is no buttons variant.
 */
@file:JvmName("ThemeEngineBuildHelperKt")

package com.pelsarix.sdk.themeengine

import android.content.Context
import com.pelsarix.sdk.themeengine.preferences.ThemeEngineColorPrefs
import com.pelsarix.sdk.themeengine.preferences.ThemeEngineFontPrefs
import com.pelsarix.sdk.themeengine.preferences.ThemeEngineSystemUiPrefs

fun colors(
    context: Context,
    func: ThemeEngineColorPrefs.() -> Unit
): ThemeEngineColorPrefs {
    return ThemeEngineColorPrefs(context).also(func)
}

fun fonts(
    context: Context,
    func: ThemeEngineFontPrefs.() -> Unit
): ThemeEngineFontPrefs {
    return ThemeEngineFontPrefs(context).also(func)
}

fun systemUiColors(
    context: Context,
    func: ThemeEngineSystemUiPrefs.() -> Unit
): ThemeEngineSystemUiPrefs {
    return ThemeEngineSystemUiPrefs(context).also(func)
}
