/*
 * Pairs a record type's description with its indicator; neither can be null.
 */
package com.talderia.model.auth_refer

data class RecordType(
    val recordTypeDescription: String,
    val recordTypeIndicator: String
)
