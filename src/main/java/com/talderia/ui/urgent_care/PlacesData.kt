/*
 * Gson target for a prediction response; predictions stays an empty list when the key is absent.
 */
package com.talderia.ui.urgent_care

import com.google.gson.annotations.SerializedName

data class PlacesData(
    @SerializedName("predictions")
    var predictions: ArrayList<Predictions> = arrayListOf(),
    @SerializedName("status")
    var status: String? = null
)
