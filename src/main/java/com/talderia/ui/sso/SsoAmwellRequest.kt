/*
 * Mutable holder of six nullable strings, each settable after construction.
 */
package com.talderia.ui.sso

data class SsoAmwellRequest(
    var ApplicationID: String?,
    var UserID: String?,
    var GroupId: String?,
    var SubGroupId: String?,
    var GroupName: String?,
    var State: String?
)
