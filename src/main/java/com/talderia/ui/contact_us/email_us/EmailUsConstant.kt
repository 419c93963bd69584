/*
 * Holds shared labels, payload keys and event constants for the email-us screens, one mutable
 * process-wide slot for member event data, and a list of input date formatters taken from
 * Constants.
 */
package com.talderia.ui.contact_us.email_us

import com.talderia.model.contact_us.MemberEventResponse
import com.talderia.utils.Constants

import java.text.SimpleDateFormat

object EmailUsConstant {

     const val CONST_CATEGORY_MEDICAL = "Medical"

    const val CONST_SCREEN = "screen"

    const val PN_SUBSCRIBER_ID = "SUBSCRIBER_ID"
    const val PN_MEMBER_ID = "MEMBER_ID"

    const val EVENT_TYPE: String = "MEMBER_DRIVEN"

    const val CONST_SCHEDULE_AN_APPOINTMENT = "Schedule an Appointment"

    const val CONST_TECHNICAL_SUPPORT = "Technical Support"

    const val CONST_TECHNICAL_ERROR = "TechnicalError"

    /**
     * Starts null and is shared by every reader, so whatever was last assigned is what anyone
     * sees.
     */
    var memberEventData: MemberEventResponse? = null

    const val EMAIL_MESSAGE_FEEDBACK = "EMAIL_MESSAGE_FEEDBACK"

    /**
     * Holds the three formatter instances from Constants in this fixed order.
     */
    val inputDateFormatters: List<SimpleDateFormat> = listOf(
        Constants.ZULU_DATE_TIME_PATTERN,
        Constants.YYYY_MM_DD_T_HH_MM_SS_Z_NEW,
        Constants.INPUTPATTERN,
    )
    const val COMMERCIAL = "COMMERCIAL"
}
