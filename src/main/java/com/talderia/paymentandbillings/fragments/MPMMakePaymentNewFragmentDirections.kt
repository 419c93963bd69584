/*
 * Directions for the newer make-payment screen, where each of the seven actions forwards to the
 * matching action of MpmPaymentNavGraphDirections, which takes no arguments, so this class defines
 * no destinations of its own.
 */
package com.talderia.paymentandbillings.fragments

import androidx.navigation.NavDirections
import com.talderia.paymentandbillings.MpmPaymentNavGraphDirections

/**
 * The private constructor leaves the companion functions as the only entry points.
 */
class MPMMakePaymentNewFragmentDirections private constructor() {
    companion object {
        fun actionShowBillDetails(): NavDirections = MpmPaymentNavGraphDirections.actionShowBillDetails()

        fun actionShowWebview(): NavDirections = MpmPaymentNavGraphDirections.actionShowWebview()

        fun actionShowMakePayment(): NavDirections = MpmPaymentNavGraphDirections.actionShowMakePayment()

        fun actionShowPaymentFilter(): NavDirections = MpmPaymentNavGraphDirections.actionShowPaymentFilter()

        fun actionShowPaymentCenter(): NavDirections = MpmPaymentNavGraphDirections.actionShowPaymentCenter()

        fun actionShowPaymentMethod(): NavDirections = MpmPaymentNavGraphDirections.actionShowPaymentMethod()

        fun actionShowAccountOverview(): NavDirections = MpmPaymentNavGraphDirections.actionShowAccountOverview()
    }
}
