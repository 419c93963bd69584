/*
 * Describes a consumer account mapped from JSON by Gson and carried in Android parcels. It adds
 * locale, proxies, gender, eligibility, enrollment, subscription and phone data to the inherited
 * consumer info. Several values sit in private fields under their serialized names and reach
 * callers only through read-only interface properties.
 */
package com.taldavo.sdk.internal.entity.consumer

import com.taldavo.sdk.entity.consumer.Consumer
import com.taldavo.sdk.internal.entity.AbsParcelableEntity
import com.taldavo.sdk.internal.entity.Id
import com.taldavo.sdk.internal.entity.insurance.SubscriptionImpl
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.Locale

open class ConsumerImpl : ConsumerInfoImpl(), Consumer {

    @Expose
    @SerializedName("preferredLocale")
    override var preferredLocale: Locale? = null

    /**
     * Read through proxies and also drives isDependent, so a missing or empty list means not
     * dependent.
     */
    @Expose
    @SerializedName("proxies")
    private var proxyList: List<ConsumerImpl>? = null

    override val proxies: List<Consumer>?
        get() = proxyList

    @Expose
    @SerializedName("dependentCount")
    override var dependentCount: Int = 0

    @Expose
    @SerializedName("localizedGenderDisplayName")
    private var localizedGenderDisplayName: String? = null

    override val localizedGenderName: String?
        get() = localizedGenderDisplayName

    @Expose
    @SerializedName("genderIdentity")
    override var genderIdentity: GenderIdentityImpl? = null

    var consumerId: Id? = null

    @Expose
    @SerializedName("genderEnum")
    private val genderEnum: String = "UNKNOWN"

    override val gender: String
        get() = genderEnum

    @Expose
    @SerializedName("age")
    override val age: String = ""

    @Expose
    @SerializedName("patientMrnId")
    private var patientMrnId: String? = null

    @Expose
    @SerializedName("eligibleForVisit")
    override var isEligibleForVisit: Boolean = false

    @Expose
    @SerializedName("enrolled")
    override var isEnrolled: Boolean = false

    @Expose
    @SerializedName("subscription")
    override var subscription: SubscriptionImpl? = null

    @Expose
    @SerializedName("phone")
    override var phone: String? = null

    @Expose
    @SerializedName("formattedPhone")
    override var formattedPhone: String? = null

    @Expose
    @SerializedName("appointmentReminderTextsEnabled")
    override var isAppointmentReminderTextsEnabled: Boolean = false

    @Expose
    @SerializedName("sourceId")
    override var sourceId: String? = null

    @Expose
    @SerializedName("sdkUserId")
    override var sdkUserId: String? = null

    // True when the proxy list is present and not empty
    override val isDependent: Boolean
        get() = !proxyList.isNullOrEmpty()

    companion object {
        @JvmField
        val CREATOR = AbsParcelableEntity.EntityCreator(ConsumerImpl::class.java)
    }
}
