/*
 * Holds the summary fields of a provider (practice, rating, waiting-room count, visibility,
 * specialty, gender and image flag) on top of the account entity it extends. Gson fills the
 * private fields and the getters rename them to match the interface. getImageUrl checks the image
 * flag first, then builds the URL from the "logo" link with a size parameter added. ProviderImpl
 * extends this class, so changes here reach full provider records too.
 */
package com.taldavo.sdk.internal.entity.provider

import com.taldavo.sdk.entity.provider.ProviderInfo
import com.taldavo.sdk.internal.entity.AbsParcelableEntity
import com.taldavo.sdk.internal.entity.AccountImpl
import com.taldavo.sdk.internal.entity.practice.PracticeInfoImpl
import com.taldavo.sdk.internal.util.AppLogger
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlin.jvm.JvmField

/**
 * The SDK entity representing a Provider info.
 */
open class ProviderInfoImpl : AccountImpl(), ProviderInfo {

    /**
     * The practice nested in the JSON, parsed by Gson as a PracticeInfoImpl and exposed as
     * practiceInfo; it is null when absent.
     */
    @Expose
    @SerializedName("practice")
    private var practice: PracticeInfoImpl? = null
    @Expose
    @SerializedName("rating")
    final override var rating: Int = 0
        private set
    @Expose
    @SerializedName("waitingRoomCount")
    final override var waitingRoomCount: Int = 0
        private set
    @Expose
    @SerializedName("sourceId")
    private var providerSourceId: String? = null
    @Expose
    @SerializedName("hasImage")
    private var imageAvailable = false
    /**
     * Defaults to "OFFLINE" when the server sends no visibility.
     */
    @Expose
    @SerializedName("visibility")
    override val visibility: String = "OFFLINE"
    @Expose
    @SerializedName("specialty")
    override val specialty: ProviderTypeImpl = ProviderTypeImpl()
    /**
     * Defaults to "UNKNOWN" and is returned as is through gender; localizedGenderName has no
     * default and may be null.
     */
    @Expose
    @SerializedName("genderEnum")
    private val genderEnum: String = "UNKNOWN"
    @Expose
    @SerializedName("localizedGenderDisplayName")
    private var localizedGenderDisplayName: String? = null
    @Expose
    @SerializedName("isNTN")
    final override var isNTN: Boolean = false
        private set

    override val practiceInfo: PracticeInfoImpl?
        get() = practice
    override val gender: String
        get() = genderEnum
    override val sourceId: String?
        get() = providerSourceId
    override val hasImage: Boolean
        get() = imageAvailable
    override val localizedGenderName: String?
        get() = localizedGenderDisplayName

    /**
     * Function form of the hasImage property, used by getImageUrl below.
     */
    override fun hasImage(): Boolean {
        return hasImage
    }

    /**
     * Returns null early when the "hasImage" flag is false, even if a logo link exists. Otherwise
     * it adds "&size=" and the size text, unencoded, to the "logo" link's url; for example size
     * "SMALL" gives the url followed by "&size=SMALL". The result is null when no logo link is
     * present.
     */
    override fun getImageUrl(size: String): String? {
        if (!hasImage()) {
            AppLogger.debug(logTag, "Provider has no image. Consider using hasImage() method to check before this call.")
            return null
        }
        return getLink("logo")?.let { it.url + "&size=" + size }
    }

    companion object {
        @JvmField
        val CREATOR = AbsParcelableEntity.EntityCreator(ProviderInfoImpl::class.java)
        /**
         * Tag taken from the ProviderInfo interface name, used by getImageUrl's debug message.
         */
        private val logTag = ProviderInfo::class.simpleName
    }
}
