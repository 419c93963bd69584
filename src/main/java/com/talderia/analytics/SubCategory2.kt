/*
 * Each constant's Gson serialized name equals its value string, so JSON text and value always
 * match.
 */
package com.talderia.analytics

import com.google.gson.annotations.SerializedName

enum class SubCategory2 (val value: String) {
    @SerializedName("Deductable") Deductable("Deductable"),
    @SerializedName("Dental") Dental("Dental"),
    /**
     * Lets an empty JSON string deserialize to a constant.
     */
    @SerializedName("") Empty(""),
    @SerializedName("Medical") Medical("Medical"),
    @SerializedName("Prescription") Prescription("Prescription"),
    @SerializedName("Sapphire") Sapphire("Sapphire"),
    @SerializedName("VerifyEmail") VerifyEmail("VerifyEmail"),
    /**
     * JSON text keeps the trailing #, which a Kotlin identifier cannot contain.
     */
    @SerializedName("VerifyHome#") VerifyHome("VerifyHome#"),
    @SerializedName("VerifyPhone") VerifyPhone("VerifyPhone"),
    @SerializedName("Vision") Vision("Vision");
}
