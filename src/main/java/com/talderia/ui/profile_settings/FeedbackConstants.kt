/*
 * Compile-time string values used as feedback fields. The attribute ID and the member product each
 * come in a Medicaid and a DSNP variant, and the other values are shared.
 */
package com.talderia.ui.profile_settings

internal object FeedbackConstants {
    const val ATTRIBUTE_ID_MEDICAID = "Medicaid Mobile App"
    const val ATTRIBUTE_ID_DSNP = "DSNP Mobile App"
    const val MEMBER_PRODUCT_MEDICAID = "Example Care Plan"
    const val MEMBER_PRODUCT_DSNP = "NJ Total Care"
     const val FEEDBACK_TYPE = "General Feedback"
    const val DEVICE = "Mobile App"
    const val DEVICE_OS = "Android"
    const val MARKET_SEGMENT_CODE = "Medicaid"
    const val MARKET_SEGMENT = "MS3"
}
