/*
 * Holds one feedback email request; being a data class, it gets equality and copy from these
 * properties.
 */
package com.talderia.model.contact_us

/**
 * Only market_segment and device_type have no defaults, so callers must pass both; device_type may
 * be null, and the last two properties are read-only.
 */
data class EmailFeedbackRequest(
    var feedback_type: String? = null,
    var member_group_id: String? = null,
    var sentiment: String? = null,
    var market_segment: MarketSegment,
    var member_sub_group_id: String? = null,
    var attribute_id: String? = null,
    var member_coverage_id: String? = null,
    var content: String? = null,
    var member_first_name: String? = null,
    var member_last_name: String? = null,
    var cc_id: String? = null,
    var subject: String? = null,
    var feedback_datetime: String? = null,
    var device_type: DeviceType?,
    val member_product: String? = null,
    val thirdpartyuser_id:String? = null
)
