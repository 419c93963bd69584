/*
 * Gson model of a keys response, mapping the "meta" and "data" JSON objects.
 */
package com.talderia.auth.entities.serializable.keys_from_api

import com.google.gson.annotations.SerializedName

data class KeysFromAPIResponse(

    @SerializedName("meta")
    var meta: Meta? = Meta(),

    @SerializedName("data")
    var keysData: KeysData? = KeysData()
)
