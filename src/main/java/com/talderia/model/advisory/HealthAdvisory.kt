/*
 * Holds one health advisory; every property is nullable, so readers must check each field before
 * use.
 */
package com.talderia.model.advisory

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class HealthAdvisory(
    val advisoryId: String? = null,
    val advisoryName: String? = null,
    val advisoryOutcomes: List<AdvisoryOutcome?>? = null,
    val advisoryText: List<AdvisoryText?>? = null,
    val advisoryTitle: String? = null,
    val advisoryTitleDescription: String? = null,
    val interactionId: String? = null,
    val priorityScore: Int? = 0,
    val recommendedActions: List<RecommendedAction>? = null,
    val sensitiveIndicator: Boolean? = false
) : Parcelable
