/*
 * Holds the card, billing-address and engagement fields of a payment request, which Gson writes
 * under each @SerializedName. A constructor only resolves the consumer's "payment" REST link and,
 * for a visit, the engagement id. Card fields are then set directly, while address fields can
 * change only through setAddress.
 */
package com.taldavo.sdk.internal.entity.billing

import com.taldavo.sdk.entity.Address
import com.taldavo.sdk.entity.consumer.Consumer
import com.taldavo.sdk.entity.billing.CreatePaymentRequest
import com.taldavo.sdk.entity.visit.Visit
import com.taldavo.sdk.internal.entity.AbsIdEntity
import com.taldavo.sdk.internal.entity.AbsParcelableEntity
import com.taldavo.sdk.internal.entity.RestLink
import com.taldavo.sdk.internal.entity.consumer.ConsumerImpl
import com.taldavo.sdk.internal.entity.visit.VisitImpl
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

internal class CreatePaymentRequestImpl : AbsParcelableEntity, CreatePaymentRequest {
    /**
     * Java callers see this as getPaymentLink(). It is null when the constructor argument is not
     * the internal implementation class.
     */
    @get:JvmName("getPaymentLink")
    val link: RestLink?

    @SerializedName("nameOnCard")
    @Expose
    override var nameOnCard: String? = null

    @SerializedName("creditCardNumber")
    @Expose
    override var creditCardNumber: String? = null

    // stored zero-based, exposed one-based
    @SerializedName("creditCardMonth")
    @Expose
    override var creditCardMonth = 0
        get() = field + 1
        set(value) {
            // Setting 12 stores 11 and reading gives 12 again. Gson reads the backing field, so
            // the JSON carries 11, and an untouched month reads back as 1.
            field = value - 1
        }

    @SerializedName("creditCardYear")
    @Expose
    override var creditCardYear = 0

    @SerializedName("creditCardZip")
    @Expose
    override var creditCardZip: String? = null

    @SerializedName("creditCardSecCode")
    @Expose
    override var creditCardSecCode: String? = null

    @SerializedName("address1")
    @Expose
    override var address1: String? = null
        private set

    @SerializedName("address2")
    @Expose
    override var address2: String? = null
        private set

    @SerializedName("city")
    @Expose
    override var city: String? = null
        private set

    @SerializedName("state")
    @Expose
    override var state: String? = null
        private set

    @SerializedName("country")
    @Expose
    override var countryCode: String? = null
        private set

    @SerializedName("engagementId")
    @Expose
    private var engagementId: String? = null

    constructor(consumer: Consumer) : super() {
        link = if (consumer is ConsumerImpl) consumer.getLink("payment") else null
    }

    constructor(visit: Visit) : super() {
        link = if (visit is VisitImpl) visit.visitConsumer?.getLink("payment") else null
        // The link is null if the visit is not a VisitImpl or has no consumer, yet the engagement
        // id is still taken.
        setVisit(visit)
    }

    override fun setAddress(address: Address) {
        address1 = address.address1
        address2 = address.address2
        city = address.city
        // State and country are kept as their codes, or null when the address lacks them.
        state = address.state?.code
        countryCode = address.country?.code
        // This replaces any card zip set earlier, even with null.
        creditCardZip = address.zipCode
    }

    fun setVisit(visit: Visit?) {
        // Other visit types, null included, leave engagementId as it was. A visit without an id
        // sets it to null.
        if (visit is AbsIdEntity) {
            engagementId = visit.id?.encryptedId
        }
    }

    companion object {
        @JvmField
        val CREATOR = AbsParcelableEntity.EntityCreator(CreatePaymentRequestImpl::class.java)
    }
}
