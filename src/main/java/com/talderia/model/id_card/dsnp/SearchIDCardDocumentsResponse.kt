/*
 * Wraps the documentSearchResponse list, which defaults to an empty ArrayList rather than null.
 */
package com.talderia.model.id_card.dsnp

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class SearchIDCardDocumentsResponse(
    @SerializedName("documentSearchResponse")
    var documentSearchResponse: ArrayList<DocumentSearchResponse> = arrayListOf()
)
