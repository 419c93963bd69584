/*
 * Forwards auth/referral, member-list and banner calls to IMPMAuthReferService, filling in fixed
 * arguments such as the subscriber and member ids from Constants.
 */
package com.talderia.repository

import com.talderia.api.IMPMAuthReferService
import com.talderia.base.BaseMPMRespository
import com.talderia.model.MemberData
import com.talderia.model.auth_refer.AuthReferResponse
import com.talderia.utils.Constants
import com.talderia.utils.Helper
import retrofit2.Response

class MPMAuthReferRepository(private val api: IMPMAuthReferService) : BaseMPMRespository(), IMPMAuthReferRepository {

    override suspend fun getAuthRefer(token: String): Response<AuthReferResponse> {

        // Passes Constants.SUBSCRIBER_ID and a fixed literal alongside the token; the caller
        // supplies only the token.
        return api.getAuthRefer(token, Constants.SUBSCRIBER_ID, "999")
    }

    override suspend fun getAllMembersFromV2ApiFSA(token: String): Response<MemberData> {

        // The date argument is Helper.getTodayDateBeforeNoOfYears(2). The literals "hnjh" and
        // "commercial" never match, so the else branch's string is always the last argument.
        return api.getAllMembersFromV2ApiFSA(token, Constants.MEMBER_ID, Constants.SUBSCRIBER_ID, Helper.getTodayDateBeforeNoOfYears(2),
            if ("hnjh".equals("commercial", ignoreCase = true)) "Horizon" else "Braven")
    }

    /**
     * Inserts the platform literal "android" as the second argument, ahead of the caller's values.
     */
    override suspend fun getBanner(token: String, name: String, subscriberId: String, memberId: String, planId: String) = api.getBanner(token, "android", name, subscriberId, memberId, planId)
}
