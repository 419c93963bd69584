/*
 * Holds one call-us content entry parsed from JSON by Gson, with each property bound to its
 * snake_case JSON key through SerializedName. Scalar fields stay as strings, while contact
 * numbers, timeline entries and support days and times arrive as lists of nested model objects.
 */
package com.talderia.model.contact_us.call_us

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor and absent keys keep null
 * strings or empty lists. The priority weight stays textual, so sorting it as text puts "10"
 * before "9" unless parsed to a number first. Equality covers all 24 properties, lists included.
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
    @SerializedName("field_title_en")
    var fieldTitleEn: String? = null,
    @SerializedName("field_summary_en")
    var fieldSummaryEn: String? = null,
    @SerializedName("field_title_es")
    var fieldTitleEs: String? = null,
    @SerializedName("field_summary_es")
    var fieldSummaryEs: String? = null,
    @SerializedName("field_tty_number")
    var fieldTtyNumber: String? = null,
    @SerializedName("field_group_name")
    var fieldGroupName: String? = null,
    @SerializedName("field_grouplist")
    var fieldGrouplist: String? = null,
    @SerializedName("field_subgrouplist")
    var fieldSubgrouplist: String? = null,
    @SerializedName("field_organization")
    var fieldOrganization: String? = null,
    @SerializedName("field_contact_number")
    var fieldContactNumber: ArrayList<FieldContactNumber> = arrayListOf(),
    @SerializedName("field_timeline")
    var fieldTimeline: ArrayList<FieldTimeline> = arrayListOf(),
    @SerializedName("field_disclaimer_notes")
    var fieldDisclaimerNotes: String? = null,
    @SerializedName("field_priority_weight")
    var fieldPriorityWeight: String? = null,
    @SerializedName("field_callback")
    var fieldCallback: String? = null,
    @SerializedName("field_title")
    var fieldTitle: String? = null,
    @SerializedName("field_summary")
    var fieldSummary: String? = null,
    @SerializedName("field_timeline_title")
    var fieldTimelineTitle: String? = null,
    @SerializedName("field_support_days_time")
    var fieldSupportDaysTime: ArrayList<FieldSupportDaysTime> = arrayListOf(),
    @SerializedName("field_call_us_template")
    var fieldCallUsTemplate: String? = null
)
