package com.taldavo.sdk.entity.practice

import com.taldavo.sdk.entity.NamedSDKEntity
import com.taldavo.sdk.entity.VisitModality

/**
 * A brief description of a practice, including its name, as well as texts for fine-tuning how to integrate with the
 * practice.
 */
interface PracticeInfo : NamedSDKEntity {

    /**
     * Practice Type, used to configure flows in server.
     */
    val practiceType: String

    /**
     * Device integration mode for this practice.
     */
    val deviceIntegrationMode: String

    /**
     * Specialty display name.
     */
    val specialityName: String

    /**
     * Subtitle.
     */
    val subtitle: String

    /**
     * The Color of the Specialty, in HTML color hexadecimal form
     */
    val specialityColor: String

    /**
     * If this practice should hide a link to cancel scheduled visits.
     */
    val isHideCancelAppointmentLink: Boolean

    /**
     * If this practice should hide Provider visit cost estimates.
     */
    val isHideProviderVisitCostEstimate: Boolean

    /**
     * If this practice has an associated PNG logo.
     */
    val hasLogo: Boolean

    /**
     * If this practice has an associated PNG small logo.
     */
    val hasSmallLogo: Boolean

    /**
     * If this practice has an associated PNG job card overlay image.
     */
    val hasCardOverlay: Boolean

    /**
     * Supported Modalities.
     */
    val visitModalities: Set<VisitModality>?

    @Deprecated("", ReplaceWith("this.hasSmallLogo", "com.taldavo.sdk.entity.practice.PracticeInfo")
    )
    /**
     * Unlike the deprecated function in FirstAvailableConfiguration, this one has no default body,
     * so every implementation must write it. It should return the same as the `hasSmallLogo`
     * property. That property's JVM getter is `getHasSmallLogo`, so the two signatures do not
     * clash. ReplaceWith lets the IDE rewrite calls to use the property.
     */
    fun hasSmallLogo(): Boolean

    /**
     * If this practice is considered to be external to the AWMS platform.
     */
    var isExternal: Boolean


    /**
     * Get platform practice image URL.
     *
     * @param practiceImageType [PracticeImageType]. RequestType for url (LOGO_SMALL, LOGO_LARGE or CARD_OVERLAY).
     * @return Platform url for given ImageRequestType or null
     */
    fun getImageUrl(@PracticeImageType practiceImageType: String): String?

}
