/*
 * Returns creation extras for a ViewModel. A non-null result from the caller's producer is used
 * first. Otherwise the owner is resolved lazily, and its default extras are used if it supplies a
 * default factory, else CreationExtras.Empty.
 */
package com.talderia.ui.faq

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

public class FaqFragmentExtrasProducer(
  private val extrasProducer: (() -> CreationExtras)?,
  private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
  override operator fun invoke(): CreationExtras {
    val factoryPromise = extrasProducer?.invoke()
    if (factoryPromise != null) {
      return factoryPromise
    }
    val owner = ownerDelegate.value
    return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?:
        CreationExtras.Empty
  }
}
