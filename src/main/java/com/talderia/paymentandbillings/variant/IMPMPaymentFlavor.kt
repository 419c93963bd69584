/*
 * Extends the shared flavor contract with a client name and user type.
 */
package com.talderia.paymentandbillings.variant

import com.talderia.variant.IMPMFlavor

interface IMPMPaymentFlavor : IMPMFlavor {
    val mpmClientName: String
    val mpmUserType: String
}
