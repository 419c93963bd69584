package com.taldavo.sdk.internal.entity.wrapper

import com.taldavo.sdk.internal.entity.insurance.SubscriptionImpl
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Wraps a consumer's insurance subscription (JSON "subscription") with the links of the response.
 */
class SubscriptionWrapper : LinkedResource<SubscriptionImpl?>() {

    @Expose
    @SerializedName("subscription")
    private var subscription: SubscriptionImpl? = null

    public override fun getData(): SubscriptionImpl? {
        return subscription
    }
}
