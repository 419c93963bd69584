/*
 * Forwards to the given owner producer, calling it again on each invoke.
 */
package com.talderia.ui.faq

import androidx.lifecycle.ViewModelStoreOwner

public class FaqFragmentOwnerProducer(private val ownerProducer: () -> ViewModelStoreOwner) : () ->
    ViewModelStoreOwner {
  override operator fun invoke(): ViewModelStoreOwner = ownerProducer()
}
