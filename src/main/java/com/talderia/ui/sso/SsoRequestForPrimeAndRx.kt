/*
 * Holds four nullable strings: it has PortalType and p1 where SsoRequest has StartID and
 * TargetResource.
 */
package com.talderia.ui.sso

data class SsoRequestForPrimeAndRx(
    var ApplicationID: String?,
    var UserID: String?,
    var PortalType: String?,
    var p1: String?
)
