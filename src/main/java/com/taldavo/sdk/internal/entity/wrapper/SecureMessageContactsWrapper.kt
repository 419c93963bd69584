package com.taldavo.sdk.internal.entity.wrapper

import com.taldavo.sdk.internal.entity.securemessage.detail.SecureMessageContactImpl
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Wraps the contacts a consumer may write secure messages to (JSON "contacts") with the links of the response.
 */
class SecureMessageContactsWrapper : LinkedResource<List<SecureMessageContactImpl>?>() {

    @Expose
    @SerializedName("contacts")
    private var contacts: List<SecureMessageContactImpl>? = null

    public override fun getData(): List<SecureMessageContactImpl>? {
        return contacts
    }
}
