/*
 * Holds a user-details result as plain data classes: the response wraps an optional list of
 * UserDetails, each carrying lists of Email, Telephone and Address records, and each Email holds
 * one ValidForDelivery record. Nested fields are non-null, so each nested record is built with
 * every value given.
 */
package com.talderia.model.telemedicine

/**
 * userDetails is a mutable var that defaults to null, so callers must tell an absent list from an
 * empty one.
 */
data class UserDetailsResponse(
    var userDetails: ArrayList<UserDetails>? = null,
) {
    /**
     * Latitude and longitude are Strings, so numeric use needs conversion by the caller.
     */
    data class Address(
        val addressType: String,
        val addressLine1: String,
        val city: String,
        val county: String,
        val state: String,
        val zipCode: String,
        val country: String,
        val latitude: String,
        val longitude: String,
    )

    data class Email(
        val electronicAddressType: String,
        val electronicAddressText: String,
        val sourceName: String,
        val validForDelivery: ValidForDelivery,
        val lastModifiedBySystemName: String,
        val lastModifiedByTimestamp: String,
    )

    data class Telephone(
        val telephoneType: String,
        val lineType: String,
        val telephoneNumber: String,
        val sourceName: String,
        val phoneIndicator: String,
        val lastModifiedBySystemName: String,
        val lastModifiedByTimestamp: String,
    )

    /**
     * Dates here and in nested records stay as Strings, so any parsing falls to the caller.
     */
    data class UserDetails(
        val personId: String,
        val cardId: String,
        val userId: String,
        val registrationDate: String,
        val emails: List<Email>,
        val telephones: List<Telephone>,
        val addresses: List<Address>,
    )

    data class ValidForDelivery(
        val validForDeliveryIndicator: String,
        val effectiveDate: String,
        val sourceSystemName: String,
    )
}
