/*
 * Holds nine string settings for one connection, each mutable and null by default, so that keys
 * missing from the JSON leave the field null.
 */
package com.talderia.model.advisory

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class DynamicBODataSet(

    @SerializedName("connection_url")
    var connectionUrl: String? = null,

    @SerializedName("connection_response_status")
    var connectionResponseStatus: String? = null,

    @SerializedName("connection_params_mapping")
    var connectionParamsMapping: String? = null,

    @SerializedName("connection_id")
    var connectionId: String? = null,

    @SerializedName("connection_action")
    var connectionAction: String? = null,

    @SerializedName("connection_name")
    var connectionName: String? = null,

    @SerializedName("connection_location")
    var connectionLocation: String? = null,

    @SerializedName("connection_response_params")
    var connectionResponseParams: String? = null,

    @SerializedName("post_connection_action")
    var postConnectionAction: String? = null
)
