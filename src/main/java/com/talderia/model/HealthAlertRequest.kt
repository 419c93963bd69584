/*
 * Holds one optional, mutable subscriber id that defaults to null.
 */
package com.talderia.model

data class HealthAlertRequest(
    var subscriberId: String? = null
)
