/*
 * Exposes the "pharmacies" array as a list of PharmacyImpl, the same type PharmacyWrapper reads
 * from its single "pharmacy" key.
 */
package com.taldavo.sdk.internal.entity.wrapper

import com.taldavo.sdk.internal.entity.pharmacy.PharmacyImpl
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PharmaciesWrapper : LinkedResource<List<PharmacyImpl>?>() {

    @Expose
    @SerializedName("pharmacies")
    private var pharmacies: List<PharmacyImpl>? = null

    public override fun getData(): List<PharmacyImpl>? {
        return pharmacies
    }
}
