/*
 * Holds one recommended action's details as nullable strings, including its sequence number and
 * URL.
 */
package com.talderia.model.advisory

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the parceling code for all eight properties.
 */
@Parcelize
data class RecommendedAction(

    val action: String? = null,
    val category: String? = null,
    val defaultIndicator: String? = null,
    val outcome: String? = null,
    val postTo: String? = null,
    val selectedStatus: String? = null,
    val sequenceNumber: String? = null,
    val url: String? = null
) : Parcelable
