/*
 * Pairs the server's authentication response with the armor token needed to build a session.
 */
package com.pelsarix.sdk

data class AuthenticationResult(
  val authResponse: AuthenticationResponse,
  val armorToken: String
)
