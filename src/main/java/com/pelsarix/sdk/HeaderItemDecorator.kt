/*
 * Adds a View extension whose action runs on each layout-change callback.
 */
package com.pelsarix.sdk

import android.view.View

internal inline fun View.doOnEachNextLayout(crossinline action: (view: View) -> Unit) {
    // The listener is never removed here, so the action repeats on every callback.
    addOnLayoutChangeListener { view, _, _, _, _, _, _, _, _ ->
        action(view)
    }
}
