/*
 * Wraps an owner-producing lambda as a Function0 and calls it again on every invoke, with no
 * caching.
 */
package com.talderia.ui.benefits_coverage.benefits_overview

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProvider(private val ownerProducer: () -> ViewModelStoreOwner) :
    Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
