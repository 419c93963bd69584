/*
 * Gson-mapped result of a quarterly summary search, holding the matching document entries.
 */
package com.talderia.ui.document_center.quarterly_summaries

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class QuarterlySummariesResponse (

    @SerializedName("documentSearchResponse")
    var documentSearchResponse: ArrayList<DocumentSearchResponse> = arrayListOf()

)
