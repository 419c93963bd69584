/*
 * Gson-mapped holder for the app_context JSON key, which stays null when absent.
 */
package com.talderia.model

import com.google.gson.annotations.SerializedName

data class QueryParams(
    @SerializedName("app_context")
    var app_context: String? = null)
