/*
 * Carries one JSON record through Gson, binding each property to its snake_case key by
 * @SerializedName.
 */
package com.talderia.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable with a null default, so an absent key leaves it null; weekday fields
 * stay strings, while the holiday and behavioral-health flags are nullable Booleans.
 */
data class Data(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("type")
    var type: String? = null,
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("body")
    var body: String? = null,
    @SerializedName("field_description")
    var fieldDescription: String? = null,
    @SerializedName("field_holiday")
    var fieldHoliday: Boolean? = null,
    @SerializedName("field_behavioral_health")
    var fieldBehavioralHealth: Boolean? = null,
    @SerializedName("field_monday")
    var fieldMonday: String? = null,
    @SerializedName("field_tuesday")
    var fieldTuesday: String? = null,
    @SerializedName("field_wednesday")
    var fieldWednesday: String? = null,
    @SerializedName("field_thursday")
    var fieldThursday: String? = null,
    @SerializedName("field_friday")
    var fieldFriday: String? = null
)
