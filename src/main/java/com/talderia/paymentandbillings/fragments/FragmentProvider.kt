/*
 * Always returns the fragment given at construction, for callers that expect a producer function.
 */
package com.talderia.paymentandbillings.fragments

import androidx.fragment.app.Fragment

class FragmentProvider(
    private val fragment: Fragment
) : Function0<Fragment> {

    override fun invoke(): Fragment {
        return fragment
    }
}
