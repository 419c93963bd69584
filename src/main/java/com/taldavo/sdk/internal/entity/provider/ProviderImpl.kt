/*
 * Extends the provider summary with profile detail: training, ratings, experience, languages,
 * licences, legal text and messaging flags. Most properties are public vals with private setters,
 * so only Gson, through reflection, writes them. The graduating year is kept as text and turned
 * into an SDKLocalDate each time it is read.
 */
package com.taldavo.sdk.internal.entity.provider

import com.taldavo.sdk.entity.SDKLocalDate
import com.taldavo.sdk.entity.provider.Provider
import com.taldavo.sdk.internal.entity.AbsParcelableEntity
import com.taldavo.sdk.internal.entity.LanguageImpl
import com.taldavo.sdk.internal.entity.legal.LegalTextImpl
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlin.jvm.JvmField

/**
 * The SDK entity representing a Provider.
 */
open class ProviderImpl : ProviderInfoImpl(), Provider {

    /**
     * The private set limits writes to this class and to Gson's reflection; callers of Provider
     * see read-only values.
     */
    @Expose
    @SerializedName("internship")
    final override var internship: String? = null
        private set
    @Expose
    @SerializedName("residency")
    final override var residency: String? = null
        private set
    @Expose
    @SerializedName("fellowships")
    final override var fellowships: String? = null
        private set
    @Expose
    @SerializedName("isPCP")
    final override var isPCP: Boolean = false
        private set
    @Expose
    @SerializedName("totalRatings")
    final override var totalRatings: Int = 0
        private set
    @Expose
    @SerializedName("yearsExperience")
    final override var yearsExperience: Int = 0
        private set
    @Expose
    @SerializedName("appointmentDuration")
    final override var appointmentDuration: Int = 0
        private set
    /**
     * Private backing value for isDeferredBillingEnabled, which renames it to fit the interface.
     */
    @Expose
    @SerializedName("deferredBillingEnabled")
    private var deferredBillingEnabled = false
    @Expose
    @SerializedName("deferredBillingText")
    final override var deferredBillingText: String? = null
        private set
    @Expose
    @SerializedName("canAcceptSecureMessage")
    final override var canAcceptSecureMessage: Boolean = false
        private set
    /**
     * Kept as the raw JSON string; graduatingYear below converts it on each access.
     */
    @Expose
    @SerializedName("graduatingYear")
    private var graduatingYearString: String? = null
    @Expose
    @SerializedName("legalText")
    final override var legalText: LegalTextImpl? = null
        private set
    @Expose
    @SerializedName("boardCertificates")
    final override var boardCertificates: List<String>? = null
        private set
    @Expose
    @SerializedName("spokenLanguages")
    final override var spokenLanguages: List<LanguageImpl>? = null
        private set
    @Expose
    @SerializedName("statesLicensedIn")
    final override var statesLicensedIn: List<String>? = null
        private set
    @Expose
    @SerializedName("textGreeting")
    override val textGreeting: String = ""
    @Expose
    @SerializedName("schoolName")
    override val schoolName: String = ""

    /**
     * A null or empty string gives null. Otherwise the text must parse as a Long: "1998" becomes
     * 1998L and is passed to SDKLocalDate.valueOf, while text such as "n/a" makes toLong throw
     * NumberFormatException.
     */
    override val graduatingYear: SDKLocalDate?
        get() = if (graduatingYearString?.isNotEmpty() == true) SDKLocalDate.valueOf(graduatingYearString!!.toLong()) else null

    override val isDeferredBillingEnabled: Boolean
        get() = deferredBillingEnabled

    companion object {
        @JvmField
        val CREATOR = AbsParcelableEntity.EntityCreator(ProviderImpl::class.java)
    }
}
