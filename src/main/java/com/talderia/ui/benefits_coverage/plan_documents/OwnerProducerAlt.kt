/*
 * Delegates every call to the wrapped owner producer, returning whatever ViewModelStoreOwner it
 * gives, without keeping it.
 */
package com.talderia.ui.benefits_coverage.plan_documents

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class OwnerProducerAlt(private val ownerProducer: Function0<ViewModelStoreOwner>) :
    Lambda<ViewModelStoreOwner>(0), Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = ownerProducer.invoke()
}
