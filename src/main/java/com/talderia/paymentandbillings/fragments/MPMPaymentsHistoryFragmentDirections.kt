/*
 * Supplies navigation directions for the payments history screen, each wrapping one action id from
 * the app's R class in ActionOnlyNavDirections.
 */
package com.talderia.paymentandbillings.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.talderia.R

/**
 * Two actions open the PDF viewer, one from the home flow and one without it.
 */
class MPMPaymentsHistoryFragmentDirections private constructor() {
  companion object {
    fun actionShowPaymentFilterFromHome(): NavDirections =
        ActionOnlyNavDirections(R.id.action_show_payment_filter_from_home)

    fun actionShowPrescrptionFromHome(): NavDirections =
        ActionOnlyNavDirections(R.id.action_show_prescrption_from_home)

    fun actionViewPdf(): NavDirections = ActionOnlyNavDirections(R.id.action_view_pdf)

    fun actionViewPdfFromHome(): NavDirections =
        ActionOnlyNavDirections(R.id.action_view_pdf_from_home)
  }
}
