/*
 * Returns the same Fragment it was built with on every call.
 */
package com.talderia.ui.claims.out_of_pocket.dental_shbp

import androidx.fragment.app.Fragment

class FragmentProducer(private val thisViewModels: Fragment) : () -> Fragment {
    override fun invoke() = thisViewModels

}
