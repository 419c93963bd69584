/*
 * Tints an AlertDialog's negative, positive and neutral buttons with the theme engine's accent
 * colour, but only when theming is enabled and an accent is set.
 */
@file:JvmName("AlertDialogUtils")

package com.pelsarix.sdk

import androidx.appcompat.app.AlertDialog
import com.pelsarix.sdk.themeengine.ThemeEngine

fun AlertDialog.applyTheme() {
    val sdkTheme = ThemeEngine.get()
    if (sdkTheme.enabled) {
        sdkTheme.colorAccent?.let { colorAccent ->
            getButton(AlertDialog.BUTTON_NEGATIVE)?.setTextColor(colorAccent)
            getButton(AlertDialog.BUTTON_POSITIVE)?.setTextColor(colorAccent)
            getButton(AlertDialog.BUTTON_NEUTRAL)?.setTextColor(colorAccent)
        }
    }
}
