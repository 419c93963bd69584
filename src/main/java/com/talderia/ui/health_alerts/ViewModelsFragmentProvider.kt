/*
 * Each call returns the fragment passed to the constructor.
 */
package com.talderia.ui.health_alerts

import androidx.fragment.app.Fragment

class ViewModelsFragmentProvider(private val fragment: Fragment) : () -> Fragment {

    override fun invoke(): Fragment {
        return fragment
    }
}
