/*
 * Maps the response's "member" key, not a "consumer" key, onto the consumer field and returns it
 * as the wrapper's data.
 */
package com.taldavo.sdk.internal.entity.wrapper

import com.taldavo.sdk.internal.entity.consumer.ConsumerImpl
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ConsumerWrapper : LinkedResource<ConsumerImpl?>() {

    @Expose
    @SerializedName("member")
    private var consumer: ConsumerImpl? = null

    public override fun getData(): ConsumerImpl? {
        return consumer
    }
}
