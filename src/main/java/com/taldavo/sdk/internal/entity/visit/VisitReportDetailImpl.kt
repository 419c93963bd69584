/*
 * Holds the detailed report of a finished visit, as Gson fills it from JSON. It adds title,
 * disclaimers, transfer details, billing, payment, topics, ratings and the chat report to the
 * visit summary it extends. Only fields marked Expose are read, each under the key given by
 * SerializedName. The setters are private, so values arrive only through deserialization or
 * through the CREATOR. Two fields keyed with member names are read back under consumer names
 * through getters that return the stored field.
 */
package com.taldavo.sdk.internal.entity.visit

import com.taldavo.sdk.entity.visit.VisitReportDetail
import com.taldavo.sdk.internal.entity.AbsParcelableEntity
import com.taldavo.sdk.internal.entity.AddressImpl
import com.taldavo.sdk.internal.entity.provider.ProviderTypeImpl
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlin.jvm.JvmField

class VisitReportDetailImpl : VisitSummaryImpl(), VisitReportDetail {
    companion object {
        /**
         * JvmField exposes CREATOR as a static Java field, which is where Android looks for a
         * Parcelable creator.
         */
        @JvmField
        val CREATOR = AbsParcelableEntity.EntityCreator(VisitReportDetailImpl::class.java)
    }

    /**
     * If the JSON lacks this key, the lateinit property stays unset, and reading it throws
     * UninitializedPropertyAccessException; the same holds for acceptedDisclaimers,
     * memberSummaryTopics and chatReport.
     */
    @SerializedName("title")
    @Expose
    override lateinit var title: String
        private set

    @SerializedName("acceptedDisclaimers")
    @Expose
    override lateinit var acceptedDisclaimers: List<String>
        private set

    @SerializedName("transferredFromProviderName")
    @Expose
    override var transferredFromProviderName: String? = null
        private set

    @SerializedName("transferredFromSpecialty")
    @Expose
    override var transferredFromSpecialty: ProviderTypeImpl? = null
        private set

    @SerializedName("transferNote")
    @Expose
    override var transferNote: String? = null
        private set

    @SerializedName("memberBillingAddress")
    @Expose
    private var memberBillingAddress: AddressImpl? = null
    override val consumerBillingAddress: AddressImpl?
        get() = memberBillingAddress

    @SerializedName("paymentType")
    @Expose
    override var paymentType: String? = null
        private set

    @SerializedName("paymentAmount")
    @Expose
    override var paymentAmount: Double = 0.0
        private set

    @SerializedName("couponCode")
    @Expose
    override var couponCode: String? = null
        private set

    @SerializedName("memberSummaryTopics")
    @Expose
    private lateinit var memberSummaryTopics: List<TopicImpl>
    override val consumerSummaryTopics: List<TopicImpl>
        get() = memberSummaryTopics

    @SerializedName("visitRating")
    @Expose
    override var visitRating: Int = 0
        private set

    @SerializedName("providerRating")
    @Expose
    override var providerRating: Int = 0
        private set

    @SerializedName("chatReport")
    @Expose
    override lateinit var chatReport: ChatReportImpl
        private set
}
