/*
 * Sets up a Chip as a removable, non-clickable tag, and fades views out or in, changing visibility
 * only at the end of the fade where the change doesn't hide it.
 */
@file:JvmName("ViewUtils")

package com.pelsarix.sdk

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.ViewPropertyAnimatorListener
import com.google.android.material.chip.Chip

/**
 * Fade time in milliseconds for both helpers.
 */
private const val SHORT_DURATION = 250L
internal fun Chip.set(
    optionId: String,
    label: String,
    removeListener: (String, View) -> Unit
): Chip {

    this.id = View.generateViewId()
    isClickable = false
    isCheckable = false
    isCheckedIconVisible = false
    isFocusable = false
    isCloseIconVisible = true
    text = label
    // The close listener reads this tag back to give removeListener the option id.
    tag = optionId
    setOnCloseIconClickListener { view ->
        removeListener.invoke(view.tag.toString(), view)
    }
    return this
}

internal fun View.invisibleAnim() {
    ViewCompat.animate(this).apply {
        alpha(0f)
        setDuration(SHORT_DURATION)
        setListener(object : ViewPropertyAnimatorListener {
            override fun onAnimationEnd(view: View) {
                // Set only after fading out; a cancelled fade leaves the view visible at partial
                // alpha.
                visibility = View.INVISIBLE
            }

            override fun onAnimationCancel(view: View) {
            }

            override fun onAnimationStart(view: View) {
            }
        })
        start()
    }
}

internal fun View.visibleAnim() {
    ViewCompat.animate(this).apply {
        alpha(1f)
        setDuration(SHORT_DURATION)
        setListener(object : ViewPropertyAnimatorListener {
            override fun onAnimationEnd(view: View) {
            }

            override fun onAnimationCancel(view: View) {
            }

            override fun onAnimationStart(view: View) {
                // Set when the fade starts so the rise in alpha can be seen.
                visibility = View.VISIBLE
            }
        })
        start()
    }
}
