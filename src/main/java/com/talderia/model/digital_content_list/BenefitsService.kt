/*
 * Gson wrapper for the "benefits" array, each element mapped to Benefits.
 */
package com.talderia.model.digital_content_list

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class BenefitsService(
    @SerializedName("benefits")
    var benefits: List<Benefits> = listOf()
)
