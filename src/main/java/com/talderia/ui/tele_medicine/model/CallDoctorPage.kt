/*
 * Models list entries as either a header string or a ProviderInfo row, so `when` over them can be
 * exhaustive.
 */
package com.talderia.ui.tele_medicine.model

import com.taldavo.sdk.entity.provider.ProviderInfo

sealed class CallDoctorPage{
    data class AvailableDoctorData(val availableDoctorItems: ProviderInfo): CallDoctorPage()
    data class HeaderItem(val header: String): CallDoctorPage()
}
