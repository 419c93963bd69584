/*
 * A producer that returns the fragment it was built with on every call.
 */
package com.talderia.auth.fragments

import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0

class ViewModelsFragmentProducer(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
