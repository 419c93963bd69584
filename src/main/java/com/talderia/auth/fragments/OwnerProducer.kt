/*
 * Wraps a ViewModelStoreOwner-returning lambda as a Function0 and calls it again on every invoke.
 */
package com.talderia.auth.fragments

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProducer(val ownerProducer: () -> ViewModelStoreOwner) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
