/*
 * Code and description pair classifying a phone; both are nullable and default to null.
 */
package com.talderia.model.change_address_setting.response

data class PhoneType(
    val code: String? = null,
    val description: String? = null
)
