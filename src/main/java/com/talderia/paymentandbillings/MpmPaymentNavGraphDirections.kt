/*
 * Builds navigation directions for the payment graph, usable with NavController.navigate. Each
 * factory returns an ActionOnlyNavDirections that wraps one action id and carries no arguments.
 */
package com.talderia.paymentandbillings

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

/**
 * The private constructor leaves the companion factories as the only way to obtain directions.
 */
class MpmPaymentNavGraphDirections private constructor() {
  companion object {
    fun actionShowAccountOverview(): NavDirections =
        ActionOnlyNavDirections(R.id.action_show_account_overview)

    fun actionShowBillDetails(): NavDirections =
        ActionOnlyNavDirections(R.id.action_show_bill_details)

    fun actionShowMakePayment(): NavDirections = ActionOnlyNavDirections(R.id.action_show_make_payment)

    fun actionShowPaymentMethod(): NavDirections = ActionOnlyNavDirections(R.id.action_show_paymentMethod)

    fun actionShowWebview(): NavDirections = ActionOnlyNavDirections(R.id.action_show_webview)

    fun actionShowPaymentCenter(): NavDirections =
        ActionOnlyNavDirections(R.id.action_show_paymentCenter)

    fun actionShowPaymentFilter(): NavDirections =
            ActionOnlyNavDirections(R.id.action_show_payment_filter)
  }
}
