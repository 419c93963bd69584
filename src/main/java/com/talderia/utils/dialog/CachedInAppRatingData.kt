/*
 * Holds the cached in-app rating state, which is serialized with kotlinx.serialization under
 * snake_case keys.
 */
package com.talderia.utils.dialog

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CachedInAppRatingData(
    @SerialName("is_reviewed")
    val isReviewed: Boolean,
    @SerialName("last_review_date")
    val lastReviewDate: Long,
    @SerialName("is_popup_shown_once")
    val isPopupShownOnce: Boolean,
)
