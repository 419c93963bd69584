/*
 * Returns the host activity's default ViewModel factory, so requireActivity throws if the fragment
 * is not attached.
 */
package com.talderia.ui.awschat

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class ActivityViewModelFactoryProvider(private val fragment: Fragment) :
    () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
