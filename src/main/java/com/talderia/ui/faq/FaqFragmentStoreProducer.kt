/*
 * Returns the owner's ViewModelStore, resolving the Lazy on the first call and reusing it
 * afterwards.
 */
package com.talderia.ui.faq

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

public class FaqFragmentStoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () ->
    ViewModelStore {
  override operator fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
