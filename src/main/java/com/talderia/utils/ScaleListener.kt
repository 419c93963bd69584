/*
 * Applies pinch zoom to a ConstraintLayout. Each scale gesture multiplies a running factor, clamps
 * it and sets it as both the horizontal and vertical scale.
 */
package com.talderia.utils

import android.view.ScaleGestureDetector
import androidx.constraintlayout.widget.ConstraintLayout
import kotlin.math.max
import kotlin.math.min

class ScaleListener(private val mImageView: ConstraintLayout) :
    ScaleGestureDetector.SimpleOnScaleGestureListener() {
    /**
     * Zoom builds up across gestures from the unscaled size. For example, 2.0 and then 0.5 gives
     * 1.0.
     */
    private var mScaleFactor = 1.0f
    override fun onScale(scaleGestureDetector: ScaleGestureDetector): Boolean {
        mScaleFactor *= scaleGestureDetector.scaleFactor

        // Don't let the object get too small or too large.
        mScaleFactor = max(
            0.1f,
            min(mScaleFactor, 10.0f)
        )
        mImageView.scaleX = mScaleFactor
        mImageView.scaleY = mScaleFactor
        return true
    }
}
