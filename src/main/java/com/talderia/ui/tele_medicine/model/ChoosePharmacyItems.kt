/*
 * Parcelable pharmacy choice; only distance must be given, since it alone has no default value.
 */
package com.talderia.ui.tele_medicine.model

import com.taldavo.sdk.entity.Address
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ChoosePharmacyItems(
    var pharmacyName: String? = null,
    var type: String? = null,
    var distance: Double,
    var address: Address? = null
) : Parcelable
