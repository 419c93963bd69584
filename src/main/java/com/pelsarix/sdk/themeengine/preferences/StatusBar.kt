package com.pelsarix.sdk.themeengine.preferences

import androidx.annotation.ColorInt

/**
 * This class is used to constraint status bars values
 */
data class StatusBar(
    @ColorInt val color: Int,
    val iconsDark: Boolean? = null
)
