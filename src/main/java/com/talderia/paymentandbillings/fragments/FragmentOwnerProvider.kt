/*
 * A function object that always returns the fragment it was built with.
 */
package com.talderia.paymentandbillings.fragments

import androidx.fragment.app.Fragment

class FragmentOwnerProvider(private val fragment: Fragment) :
    () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
