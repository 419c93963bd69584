/*
 * Holds payer-level settings that sit inside a health plan's payerInfo. They are a subscriber id
 * pattern, the message key for a failed match, and two flags, all read by Gson. This class extends
 * AbsParcelableEntity directly, not an SDK entity base.
 */
package com.taldavo.sdk.internal.entity.insurance

import com.taldavo.sdk.entity.insurance.PayerInfo
import com.taldavo.sdk.internal.entity.AbsParcelableEntity
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlin.jvm.JvmField

/**
 * Implements [PayerInfo]
 */
class PayerInfoImpl : AbsParcelableEntity(), PayerInfo {

    companion object {

        @JvmField
        val CREATOR = AbsParcelableEntity.EntityCreator(
            PayerInfoImpl::class.java
        )
    }

    /**
     * This pattern stays null when the key is absent. Nothing in this class checks a subscriber id
     * against it.
     */
    @SerializedName("subscriberIdPattern")
    @Expose
    override val subscriberIdPattern: String? = null

    /**
     * The value comes from the "subscriberIdPatternErrorMessage" key but is exposed below as
     * subscriberIdPatternMsgKey.
     */
    @SerializedName("subscriberIdPatternErrorMessage")
    @Expose
    private val subscriberIdPatternErrorMessage: String? = null

    override val subscriberIdPatternMsgKey: String?
        get() = subscriberIdPatternErrorMessage

    /**
     * Both flags default to false when their keys are missing.
     */
    @SerializedName("suppressCharge")
    @Expose
    override val isSuppressCharge: Boolean = false

    @SerializedName("showPrimarySubscriberQuestion")
    @Expose
    override val isShowPrimarySubscriberQuestion: Boolean = false

}
