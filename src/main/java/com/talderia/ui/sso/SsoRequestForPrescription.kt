/*
 * Groups six nullable strings, AccessType first and ApplicationID last, matched by value.
 */
package com.talderia.ui.sso

data class SsoRequestForPrescription(
    var AccessType: String?,
    var subject: String?,
    var ContractID: String?,
    var PBP: String?,
    var MBI: String?,
    var ApplicationID: String?
)
