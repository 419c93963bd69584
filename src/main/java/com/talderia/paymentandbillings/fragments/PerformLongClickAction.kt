/*
 * A stateless function object that long-clicks the view it receives.
 */
package com.talderia.paymentandbillings.fragments

import android.view.View

internal object PerformLongClickAction : (View) -> Unit {
    override fun invoke(it: View) {
        it.performLongClick()
    }
}
