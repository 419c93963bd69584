/*
 * Declares suspending calls for a member's auth/refer data, the member list from
 * getAllMembersFromV2ApiFSA, and banner content.
 */
package com.talderia.repository

import com.talderia.base.IMPMRepository
import com.talderia.model.MemberData
import com.talderia.model.auth_refer.AuthReferResponse
import okhttp3.ResponseBody
import retrofit2.Response

interface IMPMAuthReferRepository: IMPMRepository {

    suspend fun getAuthRefer(memberId: String): Response<AuthReferResponse>

    suspend fun getAllMembersFromV2ApiFSA(memberId: String): Response<MemberData>

    /**
     * The banner comes back as a raw ResponseBody for the caller to parse, and all five arguments
     * are required strings.
     */
    suspend fun getBanner(memberId : String,lineOfBusiness: String,planType: String,screenName: String,platform: String): Response<ResponseBody>
}
