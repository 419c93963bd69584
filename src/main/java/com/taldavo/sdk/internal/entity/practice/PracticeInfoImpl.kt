/*
 * Holds a practice's details as read from JSON by Gson: each @SerializedName field takes the
 * matching key, and the interface properties are mostly getters over those private fields under
 * different names. Image support has two sources. The logo flags come straight from the JSON,
 * while the card overlay is known only by whether the entity carries a "cardOverlay" link.
 * getImageUrl checks the requested type against these, logs a debug reason when no link applies,
 * runs the validator, and resolves the link name through getLink from the base class. Only
 * isExternal can be changed after parsing; CREATOR lets the parcelable base rebuild instances.
 */
package com.taldavo.sdk.internal.entity.practice

import com.taldavo.sdk.entity.VisitModality
import com.taldavo.sdk.entity.practice.PracticeInfo
import com.taldavo.sdk.internal.entity.AbsIdEntity
import com.taldavo.sdk.internal.entity.AbsParcelableEntity
import com.taldavo.sdk.internal.entity.Id
import com.taldavo.sdk.internal.entity.VisitModalityImpl
import com.taldavo.sdk.internal.util.AppLogger
import com.taldavo.sdk.internal.util.Validator
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlin.jvm.JvmField

open class PracticeInfoImpl : AbsIdEntity(), PracticeInfo {

    /**
     * Gson sets these val fields by reflection, so the empty-string and false defaults remain only
     * when the JSON omits the key.
     */
    @Expose
    @SerializedName("deviceIntegrationMode")
    override val deviceIntegrationMode: String = ""

    /**
     * Kept private as a concrete set of VisitModalityImpl and handed out through visitModalities
     * as Set<VisitModality>; it stays null when the key is absent.
     */
    @Expose
    @SerializedName("availableModalities")
    private var availableModalities: Set<VisitModalityImpl>? = null
    @Expose
    @SerializedName("hideCancelAppointmentLink")
    private var hideCancelAppointmentLink = false
    @Expose
    @SerializedName("hideProviderVisitCostEstimate")
    private var hideProviderVisitCostEstimate = false
    @Expose
    @SerializedName("subCategoryId")
    private var subCategoryId: Id? = null
    /**
     * Both the single subCategoryId and this plural set are parsed, but only the set has an
     * accessor here, through getSubCategoryIds().
     */
    @Expose
    @SerializedName("subCategoryIds")
    private var subCategoryIds: Set<Id>? = null
    @Expose
    @SerializedName("externalPractice")
    private var externalPractice = false
    @Expose
    @SerializedName("hasLogo")
    private var logoAvailable = false
    @Expose
    @SerializedName("hasSmallLogo")
    private var smallLogoAvailable = false
    @Expose
    @SerializedName("name")
    override val name: String = ""
    @Expose
    @SerializedName("practiceType")
    override val practiceType: String = ""
    @Expose
    @SerializedName("specialty")
    private val specialty: String = ""
    @Expose
    @SerializedName("specialtyColor")
    private val specialtyColor: String = ""
    @Expose
    @SerializedName("subtitle")
    override val subtitle: String = ""

    /**
     * Maps the type to a link name: LOGO_LARGE to "logo" when hasLogo is set, LOGO_SMALL to
     * "smallLogo" when hasSmallLogo is set, CARD_OVERLAY to "cardOverlay" when that link exists.
     * Any other string, or a missing image, leaves link null and sets a debug message. For
     * example, "LOGO_SMALL" with hasSmallLogo false logs the missing-image message and passes a
     * null link on to the validator and getLink.
     */
    override fun getImageUrl(type: String): String? {
        var err: String? = null
        var link: String? = null
        when (type) {
            "LOGO_LARGE" -> if (hasLogo) {
                link = "logo"
            } else {
                err = "This practice does not have an image of type:" + type
            }
            "LOGO_SMALL" -> if (hasSmallLogo) {
                link = "smallLogo"
            } else {
                err = "This practice does not have an image of type:" + type
            }
            "CARD_OVERLAY" -> if (hasCardOverlay) {
                link = "cardOverlay"
            } else {
                err = "This practice does not have an image of type:" + type
            }
            else -> err = String.format("The type of image:`%s` is not recognized", type)
        }

        // Log why a link isn't being returned
        err?.let {
            AppLogger.debug(logTag, it)
        }

        // Ensure the correct image type is supported
        Validator.enforceAll(Validator.MethodSupportedRule(this, link))
        // The safe call returns null instead of failing when getLink finds no entry for the name.
        return getLink(link)?.url
    }

    fun getSubCategoryIds(): Set<Id>? {
        return subCategoryIds
    }

    /**
     * Unlike hasLogo and hasSmallLogo, this has no JSON flag; it is true only when the entity's
     * links include "cardOverlay", so it tracks the links and not a server field.
     */
    override val hasCardOverlay: Boolean
        get() = getLink("cardOverlay") != null
    override val visitModalities: Set<VisitModality>?
        get() = availableModalities
    override val specialityName: String
        get() = specialty
    override val specialityColor: String
        get() = specialtyColor
    override val isHideProviderVisitCostEstimate: Boolean
        get() = hideProviderVisitCostEstimate
    override val isHideCancelAppointmentLink: Boolean
        get() = hideCancelAppointmentLink
    /**
     * The only property with a setter; writing it changes the same field that the
     * "externalPractice" key fills.
     */
    override var isExternal: Boolean
        get() = externalPractice
        set(isExternal) {
            externalPractice = isExternal
        }
    override val hasLogo: Boolean
        get() = logoAvailable
    override val hasSmallLogo: Boolean
        get() = smallLogoAvailable

    /**
     * Gives a function form of the hasSmallLogo property, for callers of the interface method;
     * both read smallLogoAvailable.
     */
    override fun hasSmallLogo(): Boolean {
        return hasSmallLogo
    }

    companion object {
        @JvmField
        val CREATOR = AbsParcelableEntity.EntityCreator(PracticeInfoImpl::class.java)
        /**
         * Tag for the debug messages that getImageUrl writes.
         */
        private val logTag = Companion::class.simpleName
    }
}
