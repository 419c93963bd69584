/*
 * Returns the same fragment it was built with on every call.
 */
package com.talderia.ui.health_alerts

import androidx.fragment.app.Fragment

class ViewModelsDefaultFragmentProvider(private val fragment: Fragment) : () -> Fragment {

    override fun invoke(): Fragment {
        return fragment
    }
}
