/*
 * Describes one dental filter option, with its group, subgroup, benefit dates and member name. It
 * is Serializable so it can be written to a Bundle.
 */
package com.talderia.ui.claims.out_of_pocket.dental_shbp

import java.io.Serializable

/**
 * isSelected is mutable and is part of equals and hashCode, so toggling it changes equality.
 */
data class DentalFiltersModel(
    val id: String,
    val title: String,
    var isSelected: Boolean,
    val mainGroupNumber: String ="",
    val subGroupNumber: String ="",
    val subGroupName: String ="",
    val benefitStartDate: String ="",
    val benefitEndDate: String ="",
    val memberName: String ="",
) : Serializable
