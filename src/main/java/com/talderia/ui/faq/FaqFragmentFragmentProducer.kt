/*
 * Function object that returns the fragment it was built with.
 */
package com.talderia.ui.faq

import androidx.fragment.app.Fragment

public class FaqFragmentFragmentProducer(private val thisViewModels: Fragment) : () -> Fragment {
  override operator fun invoke(): Fragment = thisViewModels
}
