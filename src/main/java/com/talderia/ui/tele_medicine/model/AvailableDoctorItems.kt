/*
 * Holds one doctor listing as a Parcelable value, with every field nullable and defaulting to
 * null, so a partly filled instance can be built and passed through a Bundle or Intent.
 */
package com.talderia.ui.tele_medicine.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AvailableDoctorItems(
    var docId: Int? = null,
    var docName: String? = null,
    var docPractice: String? = null,
    var docAvailabilityStatus: String? = null,
    var waitingRoomCount: Int? = null,
    var gender: String? = null,
    var education: String? = null,
    var experience: Int? = null,
    var boardCertified: String? = null,
    var language: String? = null,
    var cost: String? = null,
    var imageUrl: String? = null,
    var availableItems: List<AvailableTime>? = null

) : Parcelable{
    /**
     * The nested type is also parcelized so that the generated parcel code can write the
     * availableItems list.
     */
    @Parcelize
    data class AvailableTime(
        var time: String
    ) : Parcelable
}
