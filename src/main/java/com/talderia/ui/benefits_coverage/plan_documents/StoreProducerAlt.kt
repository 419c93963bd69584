/*
 * Gives the ViewModelStore held by the owner, reading the lazy owner so it is built once on first
 * use.
 */
package com.talderia.ui.benefits_coverage.plan_documents

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class StoreProducerAlt(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
