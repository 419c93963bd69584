/*
 * Casts the owner producer's result to ViewModelStoreOwner, and throws on null or any other type.
 */
package com.talderia.ui.health_alerts

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelsStoreOwnerProducer(private val ownerProducer: () -> Any?) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer() as ViewModelStoreOwner
    }
}
