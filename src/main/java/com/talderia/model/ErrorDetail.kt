/*
 * Immutable record of one error's code, severity level and two message texts.
 */
package com.talderia.model

data class ErrorDetail(
    val errorCode: String,
    val errorLevel: String,
    val errorMessage: String,
    val message: String
)
