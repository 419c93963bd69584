/*
 * Request body holding one non-null shouldContinue flag, serialized under its property name.
 */
package com.talderia.auth.entities.serializable

data class MPMOAuthSubmitRequest(val shouldContinue: Boolean)
