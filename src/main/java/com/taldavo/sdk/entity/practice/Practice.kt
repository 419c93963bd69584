package com.taldavo.sdk.entity.practice

import android.net.Uri
import com.taldavo.sdk.entity.Address

/**
 * A practice's details, including its address, how to contact them, and information for handling external practices.
 */
interface Practice : PracticeInfo {

    /**
     * The Address of this Practice.
     */
    val address: Address?

    /**
     * External notification for this Practice.
     */
    var externalNotification: String?

    /**
     * External notification URL for this Practice.
     */
    var externalURL: Uri?

    /**
     * Practice fax number.
     */
    val fax: String?

    /**
     * The text of this practice's hours.
     */
    val hours: String?

    /**
     * Whether this practice has any [FirstAvailableConfiguration]s.
     */
    val hasFirstAvailableConfigurations: Boolean

    /**
     * Practice phone number.
     */
    val phone: String?

    /**
     * Text message to be shown to the consumer to notify if payment is required for Scheduled Visits at a practice
     */
    val paymentRequiredForScheduledVisitsText: String?

    /**
     * Whether payment is required for Scheduled Visits or not.
     */
    val isPaymentRequiredForScheduledVisits: Boolean

    /**
     * Phone number, with formatting which will be displayed to the user.
     */
    val formattedPhone: String?

    /**
     * The rank of this Practice.
     */
    val rank: Int

    /**
     * The external identifier of this Practice.
     */
    val sourceId: String?

    /**
     * The welcome message of this Practice.
     */
    val welcomeMessage: String?

    /**
     * If this practice supports immediate visits.
     */
    val isShowAvailableNow: Boolean

    /**
     * If this practice supports scheduled visits.
     */
    val isShowScheduling: Boolean

}
