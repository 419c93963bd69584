/*
 * Holds total and per-member savings amounts, both kept as strings.
 */
package com.talderia.ui.prescriptions

data class RxSavingModel(
    var totalMemberSavings: String,
    var memberSavings: String
)
