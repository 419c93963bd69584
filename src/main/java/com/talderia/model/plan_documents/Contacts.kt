package com.talderia.model.plan_documents

import com.google.gson.annotations.SerializedName

/**
 * One contact of the subscriber; absent lists deserialize as empty.
 */
data class Contacts(
    @SerializedName("contactId") var contactId: String? = null,
    @SerializedName("subscriberId") var subscriberId: String? = null,
    @SerializedName("phones") var phones: ArrayList<Phones> = arrayListOf(),
    @SerializedName("emails") var emails: ArrayList<Emails> = arrayListOf()
)
