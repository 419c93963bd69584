/*
 * Extends the practice info with payment, ranking, contact, scheduling and external-link details
 * parsed from JSON. Private Boolean fields are exposed through interface getters. The external URL
 * is stored as text and converted to and from a Uri on each access.
 */
package com.taldavo.sdk.internal.entity.practice

import android.net.Uri
import com.taldavo.sdk.entity.practice.Practice
import com.taldavo.sdk.internal.entity.AbsParcelableEntity
import com.taldavo.sdk.internal.entity.AddressImpl
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class PracticeImpl : PracticeInfoImpl(), Practice {

    /**
     * Private and read only through isPaymentRequiredForScheduledVisits. Defaults to false.
     */
    @SerializedName("paymentRequiredForScheduledVisits")
    @Expose
    private val paymentRequiredForScheduledVisits: Boolean = false

    @SerializedName(value = "paymentRequiredForScheduledVisitsText")
    @Expose
    override val paymentRequiredForScheduledVisitsText: String? = null

    @SerializedName("rank")
    @Expose
    override val rank: Int = 0

    @SerializedName(value = "sourceId")
    @Expose
    override val sourceId: String? = null

    /**
     * Exposed under another name, as hasFirstAvailableConfigurations below.
     */
    @SerializedName("hasOnDemandSpecialties")
    @Expose
    private val hasOnDemandSpecialties: Boolean = false

    /**
     * Holds the raw URL text. It is a var because the externalURL setter writes it.
     */
    @SerializedName("externalURL")
    @Expose
    private var externalURLText: String? = null

    @SerializedName("address")
    @Expose
    override val address: AddressImpl? = null

    @SerializedName("phone")
    @Expose
    override val phone: String? = null

    @SerializedName("formattedPhone")
    @Expose
    override val formattedPhone: String? = null

    @SerializedName("fax")
    @Expose
    override val fax: String? = null

    @SerializedName("hours")
    @Expose
    override val hours: String? = null

    @SerializedName("welcomeMessage")
    @Expose
    override val welcomeMessage: String? = null

    /**
     * Both display flags default to false, so a missing key hides the matching option.
     */
    @SerializedName("showAvailableNow")
    @Expose
    private val showAvailableNow: Boolean = false

    @SerializedName("showScheduling")
    @Expose
    private val showScheduling: Boolean = false

    /**
     * Starts as an empty string rather than null, and callers may overwrite it.
     */
    @SerializedName("externalNotification")
    @Expose
    override var externalNotification: String? = ""

    override val isShowAvailableNow: Boolean
        get() = showAvailableNow

    override val isShowScheduling: Boolean
        get() = showScheduling

    override val isPaymentRequiredForScheduledVisits: Boolean
        get() = paymentRequiredForScheduledVisits

    override val hasFirstAvailableConfigurations: Boolean
        get() = hasOnDemandSpecialties

    override var externalURL: Uri?
        get() {
            // Null and "" both give null. Any other text goes to Uri.parse, which does not
            // validate it, so malformed text still yields a Uri.
            val text = externalURLText
            return if (text == null || text == "") null else Uri.parse(text)
        }
        set(url) {
            // Setting null clears the text. Otherwise the Uri's string form is stored and parsed
            // again on the next read.
            externalURLText = url?.toString()
        }

    companion object {

        /**
         * JvmField exposes CREATOR as a static field on the class, where Android expects a
         * Parcelable creator.
         */
        @JvmField
        val CREATOR = AbsParcelableEntity.EntityCreator<PracticeImpl>(PracticeImpl::class.java)
    }
}
