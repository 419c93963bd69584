/*
 * Function0 that always returns the fragment it was constructed with.
 */
package com.talderia.auth.fragments

import androidx.fragment.app.Fragment

class ThisFragmentProducer(val fragment:Fragment) :
    Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
