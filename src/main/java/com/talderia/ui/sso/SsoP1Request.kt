/*
 * Bundles six nullable, mutable strings into one value compared and copied by field.
 */
package com.talderia.ui.sso

data class SsoP1Request(
    var ApplicationID: String?,
    var UserID: String?,
    var StartID: String?,
    var TargetResource: String?,
    var PortalType: String?,
    var p1: String?
)
