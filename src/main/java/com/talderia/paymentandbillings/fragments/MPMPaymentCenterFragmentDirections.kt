/*
 * Exposes the payment-center screen's navigation actions. Each factory forwards to the same-named
 * action on MpmPaymentNavGraphDirections and adds nothing of its own. The private constructor
 * means callers use only the companion functions.
 */
package com.talderia.paymentandbillings.fragments

import androidx.navigation.NavDirections
import com.talderia.paymentandbillings.MpmPaymentNavGraphDirections

class MPMPaymentCenterFragmentDirections private constructor() {

    companion object {
        /**
         * Each call returns whatever MpmPaymentNavGraphDirections builds, and none of these
         * actions takes arguments.
         */
        fun actionShowMakePayment(): NavDirections {
            return MpmPaymentNavGraphDirections.actionShowMakePayment()
        }

        fun actionShowPaymentCenter(): NavDirections {
            return MpmPaymentNavGraphDirections.actionShowPaymentCenter()
        }

        fun actionShowAccountOverview(): NavDirections {
            return MpmPaymentNavGraphDirections.actionShowAccountOverview()
        }

        fun actionShowPaymentMethod(): NavDirections {
            return MpmPaymentNavGraphDirections.actionShowPaymentMethod()
        }

        fun actionShowWebview(): NavDirections {
            return MpmPaymentNavGraphDirections.actionShowWebview()
        }

        fun actionShowPaymentFilter(): NavDirections {
            return MpmPaymentNavGraphDirections.actionShowPaymentFilter()
        }

        fun actionShowBillDetails(): NavDirections {
            return MpmPaymentNavGraphDirections.actionShowBillDetails()
        }
    }
}
