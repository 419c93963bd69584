package com.talderia.auth.variant

import com.talderia.utils.MPMPlatformConstants
import com.talderia.variant.IMPMSystem

internal class MPMAuthLoginSystem(private val system: IMPMSystem) : IMPMAuthLoginSystem, IMPMSystem by system {
    /**
     * Because this is a getter, DUMMY_LOGIN is checked on every read, not once.
     */
    override val mpmLoginUrl: String
        get() = if (MPMPlatformConstants.DUMMY_LOGIN) {
            "https://test-api.example"
        } else {
            // the sign-in service lives on the app's one backend host (no trailing "/": paths are appended)
            system.mpmBaseUrl.removeSuffix("/")
        }
}
