/*
 * Holds the address object Gson reads from a response body under the "address" key and hands it
 * out through getData.
 */
package com.taldavo.sdk.internal.entity.wrapper

import com.taldavo.sdk.internal.entity.AddressImpl
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AddressWrapper : LinkedResource<AddressImpl?>() {

    @Expose
    @SerializedName("address")
    private var address: AddressImpl? = null

    public override fun getData(): AddressImpl? {
        return address
    }
}
