/*
 * Contract for a view model that shares selections between screens through observable state. Funds
 * lists and payment schedules are each kept in insertion-ordered maps keyed by strings. Each map
 * is published through its own select method.
 */
package com.talderia.paymentandbillings.fragments

import androidx.lifecycle.MutableLiveData

import com.talderia.paymentandbillings.entities.serializable.Funds
import com.talderia.paymentandbillings.entities.serializable.getPaymentScheduleResponse

interface IMPMSharedViewModel {
  val selected: MutableLiveData<LinkedHashMap<String, ArrayList<Funds>>>
  fun select(item: LinkedHashMap<String, ArrayList<Funds>>)
  val selectedPaymentSchedule: MutableLiveData<LinkedHashMap<String, getPaymentScheduleResponse>>
  fun selectPaymentSchedule(item: LinkedHashMap<String, getPaymentScheduleResponse>)
}
