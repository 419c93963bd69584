/*
 * Groups optional claim search criteria; every field defaults to null when it is left out.
 */
package com.talderia.model

import java.util.Date

data class ClaimSearch(
    val memberId : String? = null,
    val start: Date? = null,
    val end: Date? = null,
    val type: String? = null,
    val status: String? = null

)
