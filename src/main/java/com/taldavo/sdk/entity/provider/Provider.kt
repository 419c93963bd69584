package com.taldavo.sdk.entity.provider

import com.taldavo.sdk.entity.Language
import com.taldavo.sdk.entity.SDKLocalDate
import com.taldavo.sdk.entity.legal.LegalText

/**
 * A [ProviderInfo] which adds further information.
 *
 * Provider is returned by the following[com.taldavo.sdk.manager.RequestCallback]s:
 *
 *  * [com.taldavo.sdk.manager.ProviderManager.ProviderSearchCallback]
 *  * [com.taldavo.sdk.manager.ProviderManager.FavoriteProviderCallback]
 *
 *
 *
 * For implementation details, see `com.taldavo.sdk.internal.entity.provider.ProviderImpl`
 *
 */
interface Provider : ProviderInfo {


    /**
     * Get the Provider's legal texts.  May include Terms of Service, Info Disclaimer, and
     * HIPAA Disclaimer where applicable.
     * [LegalText]
     *
     * @return the Provider's legal texts
     */
    val legalText: LegalText?

    /**
     * While in an in-progress secure (or text) messaging consult, this string can be displayed when
     * waiting for a reply from this Provider.  This is not for prewritten canned responses.
     * @return the text greeting for this Provider
     */
    val textGreeting: String

    /**
     * Get the number of total ratings on this Provider.
     * @return the number of total ratings on this Provider.
     */
    val totalRatings: Int

    /**
     * Get the school name that this Provider attended. Example: Loma Linda University Medical Center for Biochemical Engineering and Materials
     * @return the school name that this Provider attended
     */
    val schoolName: String

    /**
     * Get the Year that this Provider graduated. Example: 2012, or null if this Provider has not graduated.
     * @return the graduating year of this Provider, or `null`
     */
    val graduatingYear: SDKLocalDate?

    /**
     * Get the number of years relevant experience that this Provider has.
     * @return the number of years relevant experience that this Provider has
     */
    val yearsExperience: Int

    /**
     * Get a list of states in which this provider is licensed.  The states are returned as a
     * simple {@link List} of two-letter state codes.
     *
     *
     * This list is not sorted.  It is up to
     * the application to display this information ordered in some appropriate way, such as alphabetically,
     * or by proximity to some location.  It is also up to the application to make some judgement about whether
     * the states in this list are necessary to include in the display.
     *
     * @return {@link List}&lt;{@link String}&gt;
     */
    val statesLicensedIn: List<String>?

    /**
     * Get a {@link List}&lt;{@link String}&gt; which includes all of the board certificates
     * for this provider.  This may be empty.
     *
     * @return {@link List}&lt;{@link String}&gt;
     */
    val boardCertificates: List<String>?

    /**
     * Get this provider's fellowships.
     *
     * @return A fellowship
     */
    val fellowships: String?

    /**
     * Get this provider's internships.
     *
     * @return An internship
     */
    val internship: String?

    /**
     * Get this provider's residencies.
     *
     * @return A residency
     */
    val residency: String?

    val appointmentDuration: Int

    /**
     * The deprecated canAcceptSecureMessage() below returns this property, so implementers only
     * supply this value and both forms always agree.
     */
    val canAcceptSecureMessage: Boolean

    /**
     * The empty deprecation message gives callers no replacement hint. Keep the body delegating to
     * the property, because an override that returned something else would let the two forms
     * disagree.
     */
    @Deprecated("")
    fun canAcceptSecureMessage(): Boolean {
        return canAcceptSecureMessage
    }

    /**
     * This is nullable, so callers must treat null apart from an empty list before showing
     * languages.
     */
    val spokenLanguages: List<Language>?

    /**
     * Get whether this provider is a PCP or not
     * @return true if this provider is a PCP, false if not
     */
    val isPCP: Boolean

    /**
     * This is nullable and declared apart from isDeferredBillingEnabled, and nothing here ties the
     * two together. Check for null before display, whatever the flag says.
     */
    val deferredBillingText: String?

    val isDeferredBillingEnabled: Boolean
}
