/*
 * Wraps a fixed Fragment as a zero-argument function that returns that same fragment on each call.
 */
package com.talderia.ui.benefits_coverage.plan_documents

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class FragmentProducer(private val fragment: Fragment) : Lambda<Fragment>(0), Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
