/*
 * Holds the SsoRequestForPrimeAndRx fields plus StartID as the last constructor argument.
 */
package com.talderia.ui.sso

data class SsoRequestForPrimeAndRxWithStartID(
    var ApplicationID: String?,
    var UserID: String?,
    var PortalType: String?,
    var p1: String?,
    var StartID: String?
)
