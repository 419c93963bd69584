/*
 * Holds a postal address as five optional strings, each bound by Gson to a JSON key spelled
 * exactly like its property.
 */
package com.talderia.model.plan_documents.service_request.request

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null and stays mutable.
 */
data class Address(

    @SerializedName("street1")
    var street1: String? = null,

    @SerializedName("street2")
    var street2: String? = null,

    @SerializedName("city")
    var city: String? = null,

    @SerializedName("state")
    var state: String? = null,

    @SerializedName("zipCode")
    var zipCode: String? = null

)
