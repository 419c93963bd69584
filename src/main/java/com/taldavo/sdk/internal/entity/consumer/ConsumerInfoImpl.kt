/*
 * Holds the consumer-level details shared with ConsumerImpl, such as address, member type, legal
 * residence, brandings, birth date and email. These sit on top of the account fields from
 * AccountImpl and are mapped from JSON by Gson.
 */
package com.taldavo.sdk.internal.entity.consumer

import com.taldavo.sdk.entity.SDKLocalDate
import com.taldavo.sdk.entity.consumer.ConsumerInfo
import com.taldavo.sdk.internal.entity.AbsParcelableEntity
import com.taldavo.sdk.internal.entity.AccountImpl
import com.taldavo.sdk.internal.entity.AddressImpl
import com.taldavo.sdk.internal.entity.StateImpl
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class ConsumerInfoImpl : AccountImpl(), ConsumerInfo {

    @Expose
    @SerializedName("address")
    override var address: AddressImpl? = null

    @Expose
    @SerializedName("memberType")
    private var memberType: String? = null

    override val consumerType: String?
        get() = memberType

    @Expose
    @SerializedName("legalResidence")
    private var legalResidence: StateImpl? = null

    override val currentLocationState: StateImpl?
        get() = legalResidence

    /**
     * Needed because currentLocationState only reads; it is open so subclasses can take over the
     * write.
     */
    open fun setLegalResidence(legalResidence: StateImpl?) {
        this.legalResidence = legalResidence
    }

    @Expose
    @SerializedName("brandings")
    override var brandings: ArrayList<String>? = null

    /**
     * Kept as a string with an empty default, which dob turns into null. Otherwise dob parses it
     * on every read: "86400000" passes 86400000 to valueOf, and non-numeric text throws
     * NumberFormatException.
     */
    @Expose
    @SerializedName("dob")
    private val dobString: String = ""

    // The date of birth arrives as epoch milliseconds in string form
    override val dob: SDKLocalDate?
        get() = if (dobString.isEmpty()) null else SDKLocalDate.valueOf(dobString.toLong())

    @Expose
    @SerializedName("email")
    override val email: String = ""

    companion object {
        @JvmField
        val CREATOR = AbsParcelableEntity.EntityCreator(ConsumerInfoImpl::class.java)
    }
}
