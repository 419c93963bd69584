package com.talderia.paymentandbillings.variant

import com.talderia.utils.MPMPlatformConstants
import com.talderia.variant.IMPMSystem

class MPMPaymentSystem(private val system: IMPMSystem) : IMPMPaymentSystem, IMPMSystem by system {

    // Test environment when dummy login is enabled, otherwise the one backend host setting
    // (mpmBaseUrl, R.string.mpm_backend_host)
    override val mpmPaymentsBaseUrl: String get() {
        // A getter, not a stored value, so the flag is checked on every read and the URL tracks
        // the current DUMMY_LOGIN value.
        if(MPMPlatformConstants.DUMMY_LOGIN)
        {
            return "https://pit.api.memberportal.example"
        }
        else
        {
            return system.mpmBaseUrl
        }
    }
}
