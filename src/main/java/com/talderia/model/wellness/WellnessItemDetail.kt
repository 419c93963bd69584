/*
 * Bundles the text and display settings of one wellness item detail; only the first four fields
 * lack defaults, so callers must supply them.
 */
package com.talderia.model.wellness

data class WellnessItemDetail(
        val title: String,
        val description: String,
        val subDescription: String,
        var buttonText: String,
        var viewType: Int = 1,
        var contactNumber: String? = null,
        var textLeftToNumber: String = "",
        var textRightToNumber: String = "",
        var textItemList: ArrayList<String> = ArrayList(),
        val subTitle:String ="",
        var isScoreVisible:Boolean = false,
        var scoreValue:String = "00/100",
        var hnjhMyHealthManagerProgramsText:String = "",
        var optionText:String = ""
)
