/*
 * Each call fetches the store through activityViewModelStore() on the held fragment, so the lookup
 * happens when the producer runs.
 */
package com.talderia.paymentandbillings.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import com.talderia.model.activityViewModelStore

/**
 * Supplies the hosting activity's [ViewModelStore].
 */
class ActivityViewModelStoreProducer(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.activityViewModelStore()
    }
}
