package com.talderia.utils

import android.content.Context
import android.util.TypedValue

object DensityUtil {
    /**
     * [dp] density-independent pixels in pixels on this device, e.g. 16 gives 48 at xxhdpi.
     */
    fun getMarginInDp(context: Context, dp: Int): Int =
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), context.resources.displayMetrics
        ).toInt()
}
