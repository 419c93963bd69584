/*
 * Returns the same fragment given at construction on every call.
 */
package com.talderia.auth.fragments.liaisonmember

import androidx.fragment.app.Fragment

class ThisFragmentProducer(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
