/*
 * Calls the wrapped producer and casts the result to ViewModelStoreOwner. Any other result throws
 * ClassCastException.
 */
package com.talderia.ui.claims.out_of_pocket

import androidx.lifecycle.ViewModelStoreOwner

internal class OutOfPocketFragmentViewModelsDefault2(private val ownerProducer: Function0<*>) :
        Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner =
            ownerProducer.invoke() as ViewModelStoreOwner
}
