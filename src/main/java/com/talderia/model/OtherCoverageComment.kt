/*
 * Wraps a single comments string as an immutable value object.
 */
package com.talderia.model

data class OtherCoverageComment(
    val comments: String
)
