/*
 * Groups the fields of one feedback submission, keeping device type and market segment as their
 * own model types.
 */
package com.talderia.model

/**
 * The first seven properties and subject can be reassigned; the last five default to null, so
 * callers may leave them out.
 */
data class FeedbackRequest(
    var attribute_id: String,
    var cc_id: String,
    var content: String,
    var device_type: DeviceType,
    var feedback_datetime: String,
    var feedback_type: String,
    var market_segment: MarketSegment,
    val member_coverage_id: String,
    val member_first_name: String,
    val member_group_id: String,
    val member_last_name: String,
    val member_sub_group_id: String,
    val rating: Int? = null,
    val sentiment: String? = null,
    val member_product: String? = null,
    val thirdpartyuser_id: String? = null,
    var subject: String? = null
)
