package com.pelsarix.sdk.themeengine.preferences

import androidx.annotation.ColorInt

/**
 * This class is used to constraint navigation bars values
 */
data class NavBar(
    @ColorInt val color: Int,
    val iconsDark: Boolean? = false
)
