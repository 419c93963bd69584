/*
 * Adds a payments base URL to the shared system contract.
 */
package com.talderia.paymentandbillings.variant

import com.talderia.variant.IMPMSystem

interface IMPMPaymentSystem : IMPMSystem {
    val mpmPaymentsBaseUrl: String
}
