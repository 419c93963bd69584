/*
 * Groups five mutable, non-null strings, so each must be given at construction.
 */
package com.talderia.model

data class ReAuthPDSessionResponse(
    var exceptionMsg: String,
    var location: String,
    var state: String,
    var message: String,
    var mechanism: String
)
