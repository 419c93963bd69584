/*
 * Builds the navigation actions that lead from the payment root screen, each as a NavDirections
 * object wrapping a fixed action id from com.talderia's R. Most factories return an
 * ActionOnlyNavDirections with no arguments. Only callUs carries data: one boolean placed in a
 * Bundle.
 */
package com.talderia.paymentandbillings.ui

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.talderia.R

/**
 * The private constructor leaves only the companion's factories and the nested CallUs for callers
 * to use.
 */
class PaymentsBaseFragmentDirections private constructor() {
  data class CallUs(
    val isHealthAlert: Boolean = false
  ) : NavDirections {
    /**
     * This R comes from com.talderia, not from the payments module.
     */
    override val actionId: Int = R.id.callUs

    /**
     * A new Bundle is built on each read. The key "isHealthAlert" has to match the argument name
     * the destination expects.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isHealthAlert", this.isHealthAlert)
        return result
      }
  }

  companion object {
    fun actionShowPaymentFilterFromHome(): NavDirections =
            ActionOnlyNavDirections(R.id.action_show_payment_filter_from_home)
    
    fun actionShowWebviewFromHome(): NavDirections =
            ActionOnlyNavDirections(R.id.action_show_webview_from_home)
    
    fun actionShowManageAutoPayFromHome(): NavDirections =
            ActionOnlyNavDirections(R.id.action_show_manageAutoPay_from_home)
    
    fun actionShowMakepaymentFromHome(): NavDirections =
            ActionOnlyNavDirections(R.id.action_show_makepayment_from_home)
    
    fun actionShowBillingHistoryFromHome(): NavDirections =
            ActionOnlyNavDirections(R.id.action_show_billing_history_from_home)
    
    fun actionViewPdf(): NavDirections = ActionOnlyNavDirections(R.id.action_view_pdf)
    
    fun actionShowPaymentHistoryFromHome(): NavDirections =
            ActionOnlyNavDirections(R.id.action_show_payment_history_from_home)
    
    fun actionShowPrescrptionFromHome(): NavDirections =
            ActionOnlyNavDirections(R.id.action_show_prescrption_from_home)
    
    /**
     * If no value is passed, isHealthAlert is false and goes into the Bundle as false.
     */
    fun callUs(isHealthAlert: Boolean = false): NavDirections = CallUs(isHealthAlert)
  }
}
