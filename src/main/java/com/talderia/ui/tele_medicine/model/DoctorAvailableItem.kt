/*
 * Holds one doctor's profile fields plus a list of available-time groups, all nullable.
 */
package com.talderia.ui.tele_medicine.model

import java.util.ArrayList
import java.util.Date

data class DoctorAvailableItem(
    var docName: String? = null,
    var docPractice: String? = null,
    var available: String? = null,
    var imageUrl: String? = null,
    var availableTimeList: ArrayList<AvailableItems>? = null
) {
    /**
     * One group of available dates; the list itself may be null.
     */
    data class AvailableItems(
        var time: ArrayList<Date>? = null
    )
}
