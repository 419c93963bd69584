/*
 * Builds the navigation directions for the payment filter screen, and each one simply returns the
 * matching global action from the payment nav graph's directions.
 */
package com.talderia.paymentandbillings.fragments

import androidx.navigation.NavDirections

import com.talderia.paymentandbillings.MpmPaymentNavGraphDirections

/**
 * The private constructor leaves the companion functions as the only entry point, and none of them
 * take arguments.
 */
class MPMPaymentFilterFragmentDirections private constructor() {
  companion object {
    fun actionShowAccountOverview(): NavDirections =
        MpmPaymentNavGraphDirections.actionShowAccountOverview()

    fun actionShowBillDetails(): NavDirections = MpmPaymentNavGraphDirections.actionShowBillDetails()

    fun actionShowMakePayment(): NavDirections = MpmPaymentNavGraphDirections.actionShowMakePayment()

    fun actionShowPaymentCenter(): NavDirections =
        MpmPaymentNavGraphDirections.actionShowPaymentCenter()

    fun actionShowPaymentFilter(): NavDirections =
        MpmPaymentNavGraphDirections.actionShowPaymentFilter()

    fun actionShowPaymentMethod(): NavDirections =
        MpmPaymentNavGraphDirections.actionShowPaymentMethod()

    fun actionShowWebview(): NavDirections = MpmPaymentNavGraphDirections.actionShowWebview()
  }
}
