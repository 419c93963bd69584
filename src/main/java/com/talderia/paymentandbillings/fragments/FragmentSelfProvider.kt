/*
 * Returns the fragment it was built with, unchanged, on every call.
 */
package com.talderia.paymentandbillings.fragments

import androidx.fragment.app.Fragment

class FragmentSelfProvider(private val thisViewModels: Fragment)
    : () -> Fragment {
    override fun invoke(): Fragment { return thisViewModels }
}
