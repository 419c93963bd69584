/*
 * Holds three nullable, mutable strings, a destination URL among them, with no logic.
 */
package com.talderia.ui.sso

data class SsoVisionRequest(
    var ApplicationID: String?,
    var UserID: String?,
    var destinationUrl: String?
)
