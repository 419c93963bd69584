/*
 * Provides four navigation actions for the billing-history screen: two for the PDF view, one for
 * the payment filter from home and actionShowPrescrptionFromHome.
 */
package com.talderia.paymentandbillings.fragments

import androidx.navigation.ActionOnlyNavDirections

/**
 * Unlike the payment directions, these build action-only directions straight from ids in
 * com.talderia.R, with no arguments.
 */
class MPMBillingHistoryFragmentDirections private constructor() {
    companion object {
        /**
         * Each call builds a new object, yet two results compare equal because
         * ActionOnlyNavDirections equality rests on the action id.
         */
        fun actionViewPdf(): androidx.navigation.NavDirections { return ActionOnlyNavDirections(com.talderia.R.id.action_view_pdf) }
        fun actionShowPaymentFilterFromHome(): androidx.navigation.NavDirections { return ActionOnlyNavDirections(com.talderia.R.id.action_show_payment_filter_from_home) }
        fun actionViewPdfFromHome(): androidx.navigation.NavDirections { return ActionOnlyNavDirections(com.talderia.R.id.action_view_pdf_from_home) }
        /**
         * The name follows the resource id action_show_prescrption_from_home as spelled.
         */
        fun actionShowPrescrptionFromHome(): androidx.navigation.NavDirections { return ActionOnlyNavDirections(com.talderia.R.id.action_show_prescrption_from_home) }
    }
}
