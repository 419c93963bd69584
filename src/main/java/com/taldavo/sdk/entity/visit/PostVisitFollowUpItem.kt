package com.taldavo.sdk.entity.visit

import com.taldavo.sdk.entity.SDKEntity
import java.util.Date

/**
 * An entity that represents a post-visit summary item received by the Consumer after a visit.
 */
interface PostVisitFollowUpItem : SDKEntity {

    /**
     * The type of this PostVisitFollowUpItem
     * @return The type of this PostVisitFollowUpItem.
     */
    @PostVisitItemType
    val type: String?

    /**
     * The description of this PostVisitFollowUpItem
     * @return This PostVisitFollowUpItem's description.
     */
    val description: String

    /**
     * - For `REFERRAL` PostVisitItems, the value contains the notes that the referring provider entered.
     * - For `APPOINTMENT` PostVisitItems, the value contains the notes that the follow-up provider entered.
     * - For `SICKSLIP` PostVisitItems, the value is always empty.
     */
    val notes: String?

    /**
     * - For Provider-Generated `REFERRAL` PostVisitItems type, the value contains the [PostVisitFollowUpItemReferralDetails] that was used when creating the referral.
     * - All other PostVisitItems have a value of null.
     */
    val referralDetails: PostVisitFollowUpItemReferralDetails?

    /**
     * The category of this PostVisitFollowUpItem
     * @return This PostVisitFollowUpItem's category.
     */
    val category: String?

    /**
     * - For Provider-Generated `REFERRAL` PostVisitItems, the value contains the Specialty of the doctor to whom the referral was made.
     * - For `SICKSLIP` PostVisitItems, the value contains the category, if applicable.
     * - For `APPOINTMENT` PostVisitItems, the value will always be null.
     */
    val specialtyName: String?

    /**
     * - For Provider-Generated `REFERRAL` PostVisitItems, the value contains the Reason for referral, entered by the Provider and visible to the Recipient Provider.
     * - For `SICKSLIP` PostVisitItems, the value contains the notes field.
     * - For `APPOINTMENT` PostVisitItems, the value will always be null.
     */
    val reason: String?

    /**
     * The createdDate of this PostVisitFollowUpItem
     * @return This PostVisitFollowUpItem's createdDate.
     */
    fun createdDate(): Date?

    /**
     * Specifies whether the PostVisitFollowUpItem is a resolved referral
     * @return This PostVisitFollowUpItem is resolved/unresolved.
     */
    val isResolved: Boolean

    /**
     * The time of this PostVisitFollowUpItem
     * @return This PostVisitFollowUpItem's time.
     */
    val time: Long
}
