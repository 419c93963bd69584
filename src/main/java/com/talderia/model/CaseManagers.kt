/*
 * Describes one case manager for Gson: name, employee identifiers, phone, email, a primary flag,
 * and begin and end dates kept as strings.
 */
package com.talderia.model

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null, so Gson leaves any key missing from the JSON as
 * null.
 */
data class CaseManagers(
    @SerializedName("firstName")
    var firstName: String? = null,
    @SerializedName("lastName")
    var lastName: String? = null,
    @SerializedName("employeeId")
    var employeeId: String? = null,
    @SerializedName("employeeXId")
    var employeeXId: String? = null,
    @SerializedName("telephoneNumber")
    var telephoneNumber: String? = null,
    @SerializedName("telephoneExtension")
    var telephoneExtension: String? = null,
    @SerializedName("emailAddress")
    var emailAddress: String? = null,
    @SerializedName("primary")
    var primary: Boolean? = null,
    @SerializedName("beginDate")
    var beginDate: String? = null,
    @SerializedName("endDate")
    var endDate: String? = null
)
