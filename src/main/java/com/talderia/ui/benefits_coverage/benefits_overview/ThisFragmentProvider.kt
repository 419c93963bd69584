/*
 * Function0 that always returns the fragment it was built with.
 */
package com.talderia.ui.benefits_coverage.benefits_overview

import androidx.fragment.app.Fragment

class ThisFragmentProvider(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke() = fragment
}
