package com.talderia.paymentandbillings.fragments

import androidx.fragment.app.Fragment

/**
 * Supplies the fragment itself as the view model owner.
 */
class FragmentSelfProducer(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        // Returns the same fragment instance on every call.
        return fragment
    }
}
