/*
 * Holds one segment for CustomProgressBar: a color resource id and its width percentage.
 */
package com.talderia.ui.claims.out_of_pocket.oopprogressbar

data class ProgressItem(
    var color: Int = 0,
    var progressItemPercentage: Float = 0f
)
