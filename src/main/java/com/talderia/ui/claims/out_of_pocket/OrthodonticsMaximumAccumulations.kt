/*
 * Wraps the JSON list of per-member orthodontic summaries; unlike the nullable fields elsewhere,
 * this list defaults to an empty ArrayList rather than null.
 */
package com.talderia.ui.claims.out_of_pocket

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class OrthodonticsMaximumAccumulations(
    @SerializedName("orthodonticsMaximumAccumSummary")
    var orthodonticsMaximumAccumSummary: ArrayList<OrthodonticsMaximumAccumSummary> = ArrayList()
)
