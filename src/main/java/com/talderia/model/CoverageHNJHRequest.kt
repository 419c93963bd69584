/*
 * Wraps one nullable medicaidMemberXId, null by default, in a mutable request object.
 */
package com.talderia.model

data class CoverageHNJHRequest(
    var medicaidMemberXId: String?=null
)
