/*
 * Phone number with optional extension; phoneType defaults to a PhoneType whose code and
 * description are null.
 */
package com.talderia.model.change_address_setting.response

data class Phones(
    val phoneType: PhoneType? = PhoneType(),

    val phoneNumber: String? = null,
    val phoneExtension: String? = null
)
