/*
 * Wraps one procedure code as a single non-null string.
 */
package com.talderia.model.auth_refer

data class Procedure(
    val procedureCode: String
)
