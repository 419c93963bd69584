package com.talderia.utils.tooltip

/**
 * How a [Tooltip] appears: [type] is one of [NONE], [FADE], [SCALE], [SCALE_AND_FADE], [duration]
 * is in milliseconds, and with [animateOut] the tooltip plays the animation backwards when it is
 * dismissed instead of disappearing at once.
 */
class TooltipAnimation(val type: Int, val duration: Int, val animateOut: Boolean) {
    companion object {
        const val NONE = 0
        const val FADE = 1
        const val SCALE = 2
        const val SCALE_AND_FADE = 3
    }
}
