/*
 * Holds an error message and a description, either of which may be null.
 */
package com.talderia.auth.model

data class LiaisonSearchErrorResponse(
    val message: String?,
    val description: String?
)
