/*
 * Reports a layout as valid only when it has positive width and height and passes three further
 * checks.
 */
package com.dynatrace.android.compose.userinteraction.uitl

import androidx.compose.ui.layout.LayoutInfo

private fun LayoutInfo.hasSize() =
    width > 0 && height > 0

internal fun LayoutInfo.isValid(): Boolean =
    j() && o() && hasSize() && s().j()
