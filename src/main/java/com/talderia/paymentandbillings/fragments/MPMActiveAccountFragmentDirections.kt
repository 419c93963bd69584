/*
 * Gives the active-account screen its navigation actions, each forwarding to the same-named action
 * in MpmPaymentNavGraphDirections, so the destinations are defined at graph level.
 */
package com.talderia.paymentandbillings.fragments

/**
 * The private constructor leaves the companion functions as the only entry point; no instance is
 * ever made.
 */
class MPMActiveAccountFragmentDirections private constructor() {
    companion object {
        /**
         * None of these take arguments; each returns whatever NavDirections the graph-level call
         * builds, so changing a destination there changes it here too.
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
