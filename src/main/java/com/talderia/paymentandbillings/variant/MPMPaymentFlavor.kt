package com.talderia.paymentandbillings.variant

import com.talderia.variant.IMPMFlavor

/**
 * Kotlin delegation forwards each call to the wrapped flavor at access time, so its values are
 * never copied here.
 */
class MPMPaymentFlavor(flavor: IMPMFlavor) : IMPMPaymentFlavor, IMPMFlavor by flavor {

    // Fixed client name and user type for this module; everything else comes from the parent flavor.
    override val mpmClientName: String get() = "HNJH_MOBA"
    override val mpmUserType: String get() = "HNJH MEMBER"
}
