/*
 * Shows a three-dot typing indicator whose dots pulse between two colours. Construction inflates
 * the bubble layout into this LinearLayout and binds the dots. Attaching to a window starts one
 * infinite ValueAnimator per dot, each started 200 ms after the one before, and detaching cancels
 * them all. Each animation frame recolours that dot's background, so every dot in the layout needs
 * a GradientDrawable background or the cast throws.
 */
package com.talderia.utils

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.talderia.R

class TypingIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val dot1: View
    private val dot2: View
    private val dot3: View
    private val animators = mutableListOf<Animator>()
    /**
     * Stops startAnimation from stacking a second set of animators when it is called again before
     * stopAnimation.
     */
    private var isAnimating = false

    init {
        // Inflate layout
        LayoutInflater.from(context).inflate(
            R.layout.layout_aws_chat_typing_bubble,
            this,
            true
        )

        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL

        // Bind dots
        dot1 = findViewById(R.id.awsTypingIndicatorDot1)
        dot2 = findViewById(R.id.awsTypingIndicatorDot2)
        dot3 = findViewById(R.id.awsTypingIndicatorDot3)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startAnimation()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopAnimation()
    }

    fun startAnimation() {
        if (isAnimating) return
        isAnimating = true

        val dots = listOf(dot1, dot2, dot3)
        // Start offsets of 0, 200 and 400 ms make the pulse run from dot1 to dot3.
        val delays = listOf(0L, 200L, 400L)

        val colorDark = ContextCompat.getColor(context, R.color.color_A9B5C1)
        val colorLight = ContextCompat.getColor(context, R.color.color_BED3E8)

        dots.forEachIndexed { index, dot ->
            val animator = ValueAnimator.ofArgb(colorLight, colorDark, colorLight).apply {
                duration = 1200L
                repeatCount = ValueAnimator.INFINITE
                repeatMode = ValueAnimator.RESTART
                startDelay = delays[index]
                addUpdateListener { updateDotColor(it, dot) }
            }
            animator.start()
            animators.add(animator)
        }
    }

    fun stopAnimation() {
        // Resetting the flag and clearing the list lets a later attach start a fresh set of
        // animators.
        isAnimating = false
        animators.forEach { it.cancel() }
        animators.clear()
    }

    private fun updateDotColor(animator: ValueAnimator, dot: View) {
        val animatedColor = animator.animatedValue as Int
        val drawable = dot.background as GradientDrawable
        drawable.setColor(animatedColor)
    }
}
