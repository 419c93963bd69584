/*
 * Wraps an untyped producer and casts each result to ViewModelStoreOwner; a result that is not an
 * owner throws ClassCastException.
 */
package com.talderia.auth.fragments

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0

class ViewModelOwnerProducer(private val ownerProducer: Function0<Any>) :
    Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer() as ViewModelStoreOwner
    }
}
