/*
 * Picks the ViewModel factory. This is the lazily resolved owner's default factory when the owner
 * provides one, otherwise the fragment's own default factory, and resolving the owner here forces
 * the Lazy.
 */
package com.talderia.ui.faq

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

public class FaqFragmentFactoryProducer(
  private val thisViewModels: Fragment,
  private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
  override operator fun invoke(): ViewModelProvider.Factory {
    val owner = ownerDelegate.value
    return if (owner is HasDefaultViewModelProviderFactory)
        owner.defaultViewModelProviderFactory
    else
        thisViewModels.defaultViewModelProviderFactory
  }
}
