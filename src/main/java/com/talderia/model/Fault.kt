/*
 * Holds failure codes, a retryable flag, and lists of error and validation details.
 */
package com.talderia.model

data class Fault(
    val errorDetails: List<ErrorDetail>,
    val errorLevel: String,
    val httpErrorCode: String,
    val message: String,
    val payloadErrorCode: String,
    val retryable: Boolean,
    val validationErrorDetails: List<ValidationErrorDetail>
)
