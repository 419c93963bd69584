/*
 * Declares the contract for fetching single sign-on reference numbers. Each suspend method sends
 * one request for a particular SSO target and hands back the raw Retrofit Response wrapping a
 * ReferenceNoModel. Callers must run these from a coroutine and check the response status and body
 * themselves, because nothing here unwraps or validates them.
 */
package com.talderia.ui.sso

import com.talderia.base.IMPMRepository
import java.util.HashMap
import retrofit2.Response

interface IMPMSsoRepository : IMPMRepository {

    /**
     * In the implementation, the url argument is sent as the SSO id, alongside the member and
     * group ids.
     */
    suspend fun getSsoRefId(
        sessionId: String, url: String, memberId: String,
        groupId: String,
    ): Response<ReferenceNoModel>

    suspend fun getSsoP1RefId(
        sessionId: String, url: String, memberId: String,
        groupId: String,
    ): Response<ReferenceNoModel>

    suspend fun getAmwellSsoRefId(
        sessionId: String, url: String,
    ): Response<ReferenceNoModel>

    /**
     * Takes only the session id; every other request field comes from fixed values.
     */
    suspend fun getSsoPrescriptionRefId(
        sessionId: String
    ): Response<ReferenceNoModel>


    suspend fun getSsoRefIdForPrimeAndRx(
        sessionId: String, url: String
    ): Response<ReferenceNoModel>

    /**
     * Same as getSsoRefIdForPrimeAndRx, with a start id added as the final request field.
     */
    suspend fun getSsoRefIdForPrimeAndRxWithStartID(
        sessionId: String, url: String, startId: String
    ): Response<ReferenceNoModel>

    suspend fun getSapphireSsoRefId(
        sessionId: String,
        url: String,firstName:String,
        lastName: String,
        dateOfBirth: String,
        gender: String,
        addressOne: String?,
        addressTwo: String?,
        city: String?,
        memberId: String,
        groupId: String,
        planId: String,
        subscriberId: String,
        relation: String,
        policyId: String,
        coverage: String,
        country: String,
        region: String,
        state: String,
        zipCode: String,
        language:String,
        ssoUrl: String,
        userId: String
    ): Response<ReferenceNoModel>

    suspend fun getSsoVisionRefId(
        sessionId: String, ssoId: String, memberId: String,
        groupId: String,
    ): Response<ReferenceNoModel>

    /**
     * Policy id may be null here, unlike in getSapphireSsoRefId; the three address fields are
     * nullable in both.
     */
    suspend fun getDrupalSsoRefId(
        sessionId: String,
        url: String,
        firstName:String,
        lastName: String,
        dateOfBirth: String,
        addressOne: String?,
        addressTwo: String?,
        city: String?,
        phone: String,
        gender: String,
        language:String,
        userName: String,
        password: String,
        country: String,
        region: String,
        state: String,
        memberId: String,
        groupId: String,
        planId: String,
        subscriberId: String,
        relation: String,
        policyId: String?,
        coverage: String,
        ssoUrl: String
    ): Response<ReferenceNoModel>
    /**
     * The map is forwarded unchanged as the request payload, and url is sent as a content id.
     */
    suspend fun initiateDynamicSSOFlow(
        sessionId: String, url: String, callBackUrl:HashMap<String, String>
    ): Response<ReferenceNoModel>
}
