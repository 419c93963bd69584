/*
 * Casts the producer's untyped result to ViewModelStoreOwner. The cast throws if that result is
 * null or of another type.
 */
package com.talderia.ui.health_alerts

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelsDefaultStoreOwnerProducer(private val ownerProducer: () -> Any?) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer() as ViewModelStoreOwner
    }
}
