/*
 * Reads the "creditCards" array of a response into a list of card types through Gson, and getData
 * returns that list, or null when missing.
 */
package com.taldavo.sdk.internal.entity.wrapper

import com.taldavo.sdk.internal.entity.billing.CreditCardTypeImpl
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CreditCardTypesWrapper : LinkedResource<List<CreditCardTypeImpl>?>() {

    @Expose
    @SerializedName("creditCards")
    private var creditCardTypes: List<CreditCardTypeImpl>? = null

    public override fun getData(): List<CreditCardTypeImpl>? {
        return creditCardTypes
    }
}
