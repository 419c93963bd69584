/*
 * Exposes the seven payment navigation actions for the bill-details screen, forwarding each call
 * to MpmPaymentNavGraphDirections with no arguments of its own.
 */
package com.talderia.paymentandbillings.fragments

/**
 * Only static access is possible, since the constructor is private.
 */
class MPMBillDetailsFragmentDirections private constructor() {
    companion object {
        /**
         * The set matches the active-account directions one for one, so both screens reach the
         * same graph actions; a new graph action is not reachable here until a forwarder is added.
         */
        fun actionShowPaymentCenter(): androidx.navigation.NavDirections { return com.talderia.paymentandbillings.MpmPaymentNavGraphDirections.actionShowPaymentCenter() }
        fun actionShowAccountOverview(): androidx.navigation.NavDirections { return com.talderia.paymentandbillings.MpmPaymentNavGraphDirections.actionShowAccountOverview() }
        fun actionShowMakePayment(): androidx.navigation.NavDirections { return com.talderia.paymentandbillings.MpmPaymentNavGraphDirections.actionShowMakePayment() }
        fun actionShowPaymentMethod(): androidx.navigation.NavDirections { return com.talderia.paymentandbillings.MpmPaymentNavGraphDirections.actionShowPaymentMethod() }
        fun actionShowWebview(): androidx.navigation.NavDirections { return com.talderia.paymentandbillings.MpmPaymentNavGraphDirections.actionShowWebview() }
        fun actionShowBillDetails(): androidx.navigation.NavDirections { return com.talderia.paymentandbillings.MpmPaymentNavGraphDirections.actionShowBillDetails() }
        fun actionShowPaymentFilter(): androidx.navigation.NavDirections { return com.talderia.paymentandbillings.MpmPaymentNavGraphDirections.actionShowPaymentFilter() }
    }
}
