/*
 * Pairs a State with a name and a checked flag; not Parcelable.
 */
package com.talderia.ui.tele_medicine.model

import com.taldavo.sdk.entity.State

data class LocationItems(
    var locationState: State,
    var locationName: String,
    var isChecked: Boolean
)
