/*
 * Holds two LiveData maps that fragments share: fund lists under string keys and payment schedule
 * responses under string keys, each replaced as a whole through its setter.
 */
package com.talderia.paymentandbillings.fragments

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.talderia.paymentandbillings.entities.serializable.Funds
import com.talderia.paymentandbillings.entities.serializable.getPaymentScheduleResponse

class MPMSharedViewModel: ViewModel(), IMPMSharedViewModel {

    override val selected = MutableLiveData<LinkedHashMap<String, ArrayList<Funds>>>()
    override val selectedPaymentSchedule = MutableLiveData<LinkedHashMap<String, getPaymentScheduleResponse>>()

    /**
     * Assigns value directly, so it has to be called on the main thread, and observers are handed
     * the very map passed in.
     */
    override fun select(item: LinkedHashMap<String, ArrayList<Funds>>) {
        selected.value = item
    }

    override fun selectPaymentSchedule(item: LinkedHashMap<String, getPaymentScheduleResponse>) {
        selectedPaymentSchedule.value = item
    }

}
