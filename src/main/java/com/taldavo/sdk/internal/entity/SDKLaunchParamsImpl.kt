/*
 * Reads launch parameters from the query string of a URI, which may be null. It keeps each
 * non-empty id and records a matching feature name that hasFeature checks later. All state is set
 * once in init, and the setters are private.
 */
package com.taldavo.sdk.internal.entity

import android.net.Uri
import android.text.TextUtils
import com.taldavo.sdk.entity.SDKLaunchParams

/**
 * This class is for internal purpose and shouldn't be exposed as implementation object
 */
internal class SDKLaunchParamsImpl(uri: Uri?) : AbsHashableEntity(), SDKLaunchParams {

    var engagementId: String? = null
        private set

    var videoInviteId: String? = null
        private set

    private val features: MutableSet<String> = HashSet()

    /**
     * A null URI, or a URI with neither parameter, leaves both ids null and the feature set empty.
     */
    init {
        if (uri != null) {
            val incomingEngagementId = uri.getQueryParameter("engagementId")
            if (!TextUtils.isEmpty(incomingEngagementId)) {
                engagementId = incomingEngagementId
                features.add("APPOINTMENT")
            }

            // Example: "?videoInviteId=42" sets videoInviteId to "42". After that,
            // hasFeature("VIDEO_INVITATION") is true and hasFeature("APPOINTMENT") is false.
            val incomingVideoInviteId = uri.getQueryParameter("videoInviteId")
            if (!TextUtils.isEmpty(incomingVideoInviteId)) {
                videoInviteId = incomingVideoInviteId
                features.add("VIDEO_INVITATION")
            }
        }
    }

    /**
     * The match is exact and case-sensitive. A null argument returns false because null is never
     * added to the set.
     */
    override fun hasFeature(feature: String?): Boolean {
        return features.contains(feature)
    }

    /**
     * The features are left out of hashable because each one follows from whether its id is set.
     */
    override val hashable: Array<Any?>
        get() = arrayOf(engagementId, videoInviteId)

    companion object {
        @JvmField
        val CREATOR: EntityCreator<SDKLaunchParamsImpl> = EntityCreator(
            SDKLaunchParamsImpl::class.java
        )
    }

}
