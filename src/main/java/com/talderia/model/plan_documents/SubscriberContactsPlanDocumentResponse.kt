/*
 * Gson-mapped response with an optional subscriber ID and lists of contacts and links, which start
 * as empty lists, not null, when built in Kotlin.
 */
package com.talderia.model.plan_documents

import com.google.gson.annotations.SerializedName

data class SubscriberContactsPlanDocumentResponse(
    @SerializedName("subscriberId")
    var subscriberId: String? = null,
    @SerializedName("contacts")
    var contacts: ArrayList<Contacts> = arrayListOf(),
    @SerializedName("links")
    var links: ArrayList<Links> = arrayListOf()
)
