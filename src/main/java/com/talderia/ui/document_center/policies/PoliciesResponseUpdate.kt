/*
 * Gson model holding the "data" array of policy entries, empty by default.
 */
package com.talderia.ui.document_center.policies

import com.google.gson.annotations.SerializedName

data class PoliciesResponseUpdate(
    @SerializedName("data")
    var data: ArrayList<PolicyData> = ArrayList()
)
