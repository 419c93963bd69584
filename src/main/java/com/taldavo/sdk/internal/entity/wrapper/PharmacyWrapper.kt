/*
 * Holds one pharmacy from the "pharmacy" key as a PharmacyImpl, and getData returns that concrete
 * type, narrowing the Pharmacy type argument.
 */
package com.taldavo.sdk.internal.entity.wrapper

import com.taldavo.sdk.entity.pharmacy.Pharmacy
import com.taldavo.sdk.internal.entity.pharmacy.PharmacyImpl
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PharmacyWrapper : LinkedResource<Pharmacy?>() {

    @Expose
    @SerializedName("pharmacy")
    private var pharmacy: PharmacyImpl? = null

    public override fun getData(): PharmacyImpl? {
        return pharmacy
    }
}
