/*
 * Lists the navigation actions reachable from the account overview screen. Each function forwards
 * to the MpmPaymentNavGraphDirections action with the same name and returns its NavDirections
 * unchanged.
 */
package com.talderia.paymentandbillings.fragments

import androidx.navigation.NavDirections
import com.talderia.paymentandbillings.MpmPaymentNavGraphDirections

/**
 * The private constructor means the class is used only through its companion functions.
 */
public class MPMAccountOverviewFragmentDirections private constructor() {
  /**
   * Each call returns a fresh NavDirections with no arguments, ready to hand to a NavController.
   */
  public companion object {
    public fun actionShowAccountOverview(): NavDirections =
        MpmPaymentNavGraphDirections.actionShowAccountOverview()

    public fun actionShowBillDetails(): NavDirections =
        MpmPaymentNavGraphDirections.actionShowBillDetails()

    public fun actionShowMakePayment(): NavDirections =
        MpmPaymentNavGraphDirections.actionShowMakePayment()

    public fun actionShowPaymentCenter(): NavDirections =
        MpmPaymentNavGraphDirections.actionShowPaymentCenter()

    public fun actionShowPaymentFilter(): NavDirections =
        MpmPaymentNavGraphDirections.actionShowPaymentFilter()

    public fun actionShowPaymentMethod(): NavDirections =
        MpmPaymentNavGraphDirections.actionShowPaymentMethod()

    public fun actionShowWebview(): NavDirections = MpmPaymentNavGraphDirections.actionShowWebview()
  }
}
