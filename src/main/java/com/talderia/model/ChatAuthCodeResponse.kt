/*
 * Holds one non-null auth code string, compared by value as a data class.
 */
package com.talderia.model

data class ChatAuthCodeResponse(val authCode : String)
