/*
 * Adds the sign-in host URL to the platform system settings.
 */
package com.talderia.auth.variant

import com.talderia.variant.IMPMSystem

interface IMPMAuthLoginSystem : IMPMSystem {
    val mpmLoginUrl: String
}
