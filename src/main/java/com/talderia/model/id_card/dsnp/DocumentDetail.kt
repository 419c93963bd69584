package com.talderia.model.id_card.dsnp

import com.google.gson.annotations.SerializedName

/**
 * The details of a found ID card document; the issue date (yyyy-MM-dd) orders the cards.
 */
data class DocumentDetail(
    @SerializedName("issueDate")
    var issueDate: String? = null
)
