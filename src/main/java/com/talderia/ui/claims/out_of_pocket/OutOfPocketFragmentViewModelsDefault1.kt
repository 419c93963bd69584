/*
 * Returns the fragment given at construction on every call, so obtaining it can be deferred.
 */
package com.talderia.ui.claims.out_of_pocket

import androidx.fragment.app.Fragment

internal class OutOfPocketFragmentViewModelsDefault1(private val thisViewModels: Fragment) :
        Function0<Fragment> {
    override fun invoke(): Fragment {
        return thisViewModels
    }
}
