/*
 * Three optional texts default to null; both boolean flags have no default and must be passed.
 */
package com.talderia.ui.tele_medicine.model

data class PracticeItems(
    var name: String?=null, var dynamicName: String?=null,
    var subTitle: String?=null,
    var    isShowAvailableNow: Boolean,
    var    isShowScheduling: Boolean)
