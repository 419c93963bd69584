/*
 * Gson-mapped survey server description. Name and id have private setters, so code outside the
 * class can only read them.
 */
package com.calbeno.xm.sdk.common.configuration

import com.google.gson.annotations.SerializedName
import java.io.Serializable

internal class SurveyServer : Serializable {
    @SerializedName("name")
    var name: String? = null
        private set
    @SerializedName("id")
    var id: String? = null
        private set
    @SerializedName("surveyStyle")
    private var surveyStyle: String? = null
    @SerializedName("url")
    val url: String = "survey-server.example"
}
