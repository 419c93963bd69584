package com.taldavo.sdk.entity.visit

import com.taldavo.sdk.entity.Address
import com.taldavo.sdk.entity.SDKEntity

/**
 * Referral details for provider generated referrals
 */
interface PostVisitFollowUpItemReferralDetails : SDKEntity {

    /**
     * The referral facility name
     * @return This PostVisitFollowUpItemReferralDetails's facility name.
     */
    val facilityName: String?

    /**
     * The referral facility address
     * @return This PostVisitFollowUpItemReferralDetails's facility address.
     */
    val address: Address?

    /**
     * The referral facility phone number
     * @return This PostVisitFollowUpItemReferralDetails's facility phone number.
     */
    val phone: String?

    /**
     * The referral provider name
     * @return This PostVisitFollowUpItemReferralDetails provider name.
     */
    val providerName: String?
}
