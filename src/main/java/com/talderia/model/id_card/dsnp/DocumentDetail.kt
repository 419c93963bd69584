package com.talderia.model.id_card.dsnp

import com.google.gson.annotations.SerializedName

/**
 * Every field has a default, so Kotlin adds a no-arg constructor and absent JSON fields stay null.
 */
data class DocumentDetail(
    @SerializedName("issueDate") var issueDate: String? = null
)
