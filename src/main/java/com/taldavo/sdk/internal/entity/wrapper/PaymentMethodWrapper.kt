/*
 * Maps the "payment" key onto a PaymentMethodImpl and returns it through getData, whose concrete
 * type narrows the PaymentMethod type argument.
 */
package com.taldavo.sdk.internal.entity.wrapper

import com.taldavo.sdk.entity.billing.PaymentMethod
import com.taldavo.sdk.internal.entity.billing.PaymentMethodImpl
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PaymentMethodWrapper : LinkedResource<PaymentMethod?>() {

    @Expose
    @SerializedName("payment")
    private var paymentMethod: PaymentMethodImpl? = null

    public override fun getData(): PaymentMethodImpl? {
        return paymentMethod
    }
}
