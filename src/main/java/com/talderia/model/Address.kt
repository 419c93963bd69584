/*
 * Stores a postal address and formats it as one line.
 */
package com.talderia.model

data class Address(
    val address1: String, val address2: String, val city: String, val state: String,
    val zip: String
) {
    fun displayAddress(): String {
        // Any literal "null," text is removed, so a part holding the text null drops out along
        // with its comma.
        return "$address1, $address2, $city, $state $zip".replace("null,", "");
    }
}
