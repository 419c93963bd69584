/*
 * Triggers a view's long-click handling programmatically for the view it is given.
 */
package com.talderia.paymentandbillings.fragments

import android.view.View

object ViewLongClicker : (View) -> Unit {
    override fun invoke(p1: View) { p1.performLongClick() }
}
