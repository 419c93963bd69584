package com.taldavo.sdk.entity.provider

import com.taldavo.sdk.entity.Account
import com.taldavo.sdk.entity.practice.PracticeInfo

/**
 *
 * Information regarding a provider.
 * A ProviderInfo object is used as the first step in scheduling an appointment.  A ProviderInfo
 * is returned by the following [com.taldavo.sdk.manager.RequestCallback] s:
 *
 *  * [com.taldavo.sdk.manager.ProviderManager.AvailableProviderSearchCallback]
 *  * [com.taldavo.sdk.manager.ProviderManager.FindAvailableProvidersCallback]
 *  * [com.taldavo.sdk.manager.ProviderManager.UnavailableProvidersSearchCallback]
 *  * [com.taldavo.sdk.manager.VisitManager.VisitInitCallback]
 *
 *
 *
 * Once the ProviderInfo is selected where applicable, and the [Provider] is obtained, they are then passed to the following
 * [com.taldavo.sdk.manager.RequestCallback] s to receive additional information:
 *
 *  * [com.taldavo.sdk.manager.ProviderManager.ProviderSearchCallback]
 *  * [com.taldavo.sdk.manager.ProviderManager.FavoriteProviderCallback]
 *
 *
 *
 * For implementation details, see [com.taldavo.sdk.internal.entity.provider.ProviderInfoImpl]
 *
 */
interface ProviderInfo : Account {

    /**
     * Get the Provider's visibility.
     * The absence of any visibility means that a visit cannot be initiated with this Provider
     *
     * @return the Provider's visibility.
     */
    @ProviderVisibility
    val visibility: String

    /**
     * Get the number of waiting rooms for this Provider.
     * The absence of any number of waiting rooms means that a visit cannot be initiated with this Provider.
     * A value of 0 means that the consumer will not have to wait when starting a Visit.
     * A value greater than 0 means that the consumer will have to wait for the number of waiting rooms times
     * the provider appointment time.  For example, if waitingRoomCount = 3, and the appointment duration is
     * 15 minutes, the consumer's wait time will be 45 minutes.
     *
     * @return the number of waiting rooms for this Provider
     */
    val waitingRoomCount: Int

    /**
     * Get the Provider's rating.
     * 1-5 Where 5 is the most positive, 1 is the least positive.
     *
     * @return the Provider's rating
     */
    val rating: Int

    /**
     * Get the Provider's gender as a String.
     * Valid values: male, female, unknown
     *
     * @return the Provider's gender
     */
    @ProviderGender
    val gender: String

    /**
     * Get the appropriate localized string for the provider's gender
     * @return the localized gender name
     */
    val localizedGenderName: String?

    /**
     * Get an object describing the Provider's specialty, board certification, and description.
     * [com.taldavo.sdk.entity.provider.ProviderType]
     *
     * @return an object describing the Provider's specialty, board certification, and description
     */
    val specialty: ProviderType

    /**
     * Get the practice's name name and address information where the Provider works.
     * [PracticeInfo]
     *
     * @return the practice's name and address information where the Provider works
     */
    val practiceInfo: PracticeInfo?
    /**
     * Get the image size specific URL of the Provider's profile picture.
     *
     * @return the image size specific URL of the Provider's profile picture
     */
    fun getImageUrl(@ProviderImageSize size: String): String?

    val hasImage: Boolean

    /**
     * This is the function form of hasImage, kept for callers written against it. Removing it
     * breaks those callers.
     */
    @Deprecated("")
    fun hasImage(): Boolean {
        // The default body reads the property, so an implementation needs to override only
        // hasImage. Overriding this function as well could make the two forms disagree.
        return hasImage
    }

    /**
     * Unlike the non-null visibility and gender strings above, this may be null, and callers must
     * handle a missing value.
     */
    val sourceId: String?

    val isNTN: Boolean
}
