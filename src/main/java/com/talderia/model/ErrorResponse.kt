/*
 * Top-level error wrapper whose only field carries the Fault describing a failure.
 */
package com.talderia.model

data class ErrorResponse(
    val fault: Fault
)
