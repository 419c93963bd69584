/*
 * Wraps one auth code string that, being a var, can be reassigned after construction.
 */
package com.talderia.model

data class ChatAuthenticationRequest(var authCode : String)
