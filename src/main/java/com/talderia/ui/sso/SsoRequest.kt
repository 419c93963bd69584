/*
 * Carries four nullable, mutable strings; the data class supplies value equality and copy.
 */
package com.talderia.ui.sso

data class SsoRequest(
    var ApplicationID: String?,
    var UserID: String?,
    var StartID: String?,
    var TargetResource: String?
)
