/*
 * Implements the SSO repository by turning each call into one request on the SSO service. Each
 * request is built as the session id first, then credentials and an instance id read from the
 * injected variant, then a request body built from the arguments and fixed constants. Eight calls
 * share the general SSO credentials, while the Drupal and prescription calls read their own
 * credential sets, and four calls also send the variant content type. No call inspects the
 * response; the Retrofit Response is returned as received for the caller to check.
 */
package com.talderia.ui.sso

import com.talderia.api.IMPMSsoService
import com.talderia.base.BaseMPMRespository
import com.talderia.utils.Constants
import com.talderia.utils.MPMPlatformConstants
import com.talderia.variant.IMPMVariant
import java.util.HashMap
import retrofit2.Response

/*
* @Class : MPMSsoRepository
* @param api for making network calls, mpmVariant to get related configuration information of MPMVariant
* */

class MPMSsoRepository(private val api: IMPMSsoService, private val mpmVariant: IMPMVariant) :
    BaseMPMRespository(), IMPMSsoRepository {

    /**
     * The body takes no member or group id from the caller; it uses the fixed user id, the main
     * and sub group numbers, a literal group name and the view model's state code.
     */
    override suspend fun getAmwellSsoRefId(
        sessionId: String,
        ssoId: String
    ): Response<ReferenceNoModel> {
        return api.getAmwellSsoRefId(
            sessionId,
            mpmVariant.mpmAppSsoUserName,
            mpmVariant.mpmAppSsoPwd,
            mpmVariant.mpmAppSsoInstanceId,
            mpmVariant.mpmAppContentType,
            SsoAmwellRequest(
                ssoId,
                Constants.USER_ID,
                Constants.MAINGROUPNUMBER,
                Constants.SUBGROUPNUMBER,
                "ACME MEDICAL GROUP",
                MPMSsoViewModel.STATE_CODE
            )
        )

    }
    override suspend fun getSsoP1RefId(
        sessionId: String,
        ssoId: String,
        memberId: String,
        groupId: String
    ): Response<ReferenceNoModel> {
        // Constants.USER_ID fills both the second and the last body fields, and the portal type
        // comes from the variant.
        return api.getSsoP1RefId(
            sessionId,
            mpmVariant.mpmAppSsoUserName, mpmVariant.mpmAppSsoPwd,
            mpmVariant.mpmAppSsoInstanceId,
            SsoP1Request(
                ssoId,
                Constants.USER_ID,
                groupId,
                memberId,
                mpmVariant.mpmAppPortalType,
                Constants.USER_ID
            )
        )
    }

    override suspend fun getSapphireSsoRefId(
        sessionId: String,
        ssoId: String,
        firstName:String,
        lastName:String,
        dateOfBirth:String,
        gender:String,
        addressOne:String?,
        addressTwo:String?,
        city:String?,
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
        ssoUrl:String,
        userId: String
    ): Response<ReferenceNoModel> {
        // Body fields are positional, so their order must stay in step with the SsoSapphireRequest
        // constructor; gender is passed before dateOfBirth here, reversing the parameter order.
        return api.getSapphireSsoRefId(
            sessionId,
            mpmVariant.mpmAppSsoUserName,
            mpmVariant.mpmAppSsoPwd,
            mpmVariant.mpmAppSsoInstanceId,
            mpmVariant.mpmAppContentType,
            SsoSapphireRequest(
                ssoId,firstName,lastName,gender,dateOfBirth,addressOne,addressTwo,city,memberId,groupId,planId,
                subscriberId,relation,policyId, coverage, country,region,state, zipCode,language, ssoUrl,userId
            )
        )
    }

    override suspend fun getSsoVisionRefId(
        sessionId: String,
        ssoId: String,
        memberId: String,
        groupId: String
    ): Response<ReferenceNoModel> {
        // The vision body carries only the SSO id, member id and group id, with no user id.
        return api.getSsoVisionRefId(
            sessionId,
            mpmVariant.mpmAppSsoUserName, mpmVariant.mpmAppSsoPwd,
            mpmVariant.mpmAppSsoInstanceId,
            SsoVisionRequest(
                ssoId,
                memberId,
                groupId
            )
        )
    }

    override suspend fun getSsoRefId(
        sessionId: String,
        ssoId: String,
        memberId: String,
        groupId: String
    ): Response<ReferenceNoModel> {
        // Uses the same credentials as the vision call, but the body adds the fixed user id
        // between the SSO id and the group id.
        return api.getSsoRefId(
            sessionId,
            mpmVariant.mpmAppSsoUserName, mpmVariant.mpmAppSsoPwd,
            mpmVariant.mpmAppSsoInstanceId,
            SsoRequest(
                ssoId,
                Constants.USER_ID,
                groupId,
                memberId
            )
        )
    }

    override suspend fun getDrupalSsoRefId(
        sessionId: String,
        ssoId: String,
        firstName:String,
        lastName:String,
        dateOfBirth:String,
        addressOne: String?,
        addressTwo: String?,
        city: String?,
        phone: String,
        gender:String,
        language: String,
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
        ssoUrl:String
    ): Response<ReferenceNoModel> {
        // Uses the Drupal credential set and instance id instead of the general ones. The body
        // takes its fields positionally in an order unlike the parameters, with subscriberId third
        // and ssoId last, so any change to SsoDrupalRequest must be matched here.
        return api.getDrupalSsoRefId(
            sessionId,
            mpmVariant.mpmAppDrupalSsoUserName,
            mpmVariant.mpmAppDrupalSsoPwd,
            mpmVariant.mpmAppSsoDrupalInstanceId,
            mpmVariant.mpmAppContentType,
            SsoDrupalRequest(
                firstName,lastName,subscriberId,addressOne,addressTwo,city,
                phone, gender, language, country, region,state, memberId, groupId, planId,
                ssoUrl,coverage, userName,password,dateOfBirth,policyId, relation, ssoId
            )
        )
    }

    override suspend fun initiateDynamicSSOFlow(
        sessionId: String,
        contentId: String,
        params: HashMap<String, String>
    ): Response<ReferenceNoModel> {
        // The map is forwarded unchanged and contentId goes in the second position, ahead of the
        // credentials; no request object is built and no content type is sent.
        return api.getDynamicContentSsoRefId(
            sessionId,
            contentId,
            mpmVariant.mpmAppSsoUserName,
            mpmVariant.mpmAppSsoPwd,
            mpmVariant.mpmAppSsoInstanceId,
            params
        )
    }

    override suspend fun getSsoRefIdForPrimeAndRx(
        sessionId: String,
        ssoId: String
    ): Response<ReferenceNoModel> {
        // The portal field depends on a global flag read at call time. When isDSNPUserLoggedIn is
        // true it gets a fixed DSNP literal, otherwise the variant portal type, so the same ssoId
        // can produce different bodies across logins.
        return api.getSsoRefIdForPrimeAndRx(
            sessionId,
            mpmVariant.mpmAppSsoUserName,
            mpmVariant.mpmAppSsoPwd,
            mpmVariant.mpmAppSsoInstanceId,
            SsoRequestForPrimeAndRx(
                ssoId,
                Constants.USER_ID,
                if (MPMPlatformConstants.isDSNPUserLoggedIn) "ACME-DSNP" else mpmVariant.mpmAppPortalType,
                Constants.USER_ID
            )
        )
    }

    override suspend fun getSsoRefIdForPrimeAndRxWithStartID(
        sessionId: String,
        ssoId: String, startId: String
    ): Response<ReferenceNoModel> {
        // Builds the same body as the call above with startId appended as the last field, and
        // sends it through the service's getSsoRefIdForPrimeAndRxWithStateId method.
        return api.getSsoRefIdForPrimeAndRxWithStateId(
            sessionId,
            mpmVariant.mpmAppSsoUserName,
            mpmVariant.mpmAppSsoPwd,
            mpmVariant.mpmAppSsoInstanceId,
            SsoRequestForPrimeAndRxWithStartID(
                ssoId,
                Constants.USER_ID,
                if (MPMPlatformConstants.isDSNPUserLoggedIn) "ACME-DSNP" else mpmVariant.mpmAppPortalType,
                Constants.USER_ID,startId
            )
        )
    }

    override suspend fun getSsoPrescriptionRefId(sessionId: String): Response<ReferenceNoModel> {
        // Reads the prescription credential set and the content type. The body mixes the view
        // model's class-level access type and application id with fixed Medicare contract, plan
        // and beneficiary constants, so no argument except the session id affects it.
        return api.getSsoPrescriptionRefId(
            sessionId,
            mpmVariant.mpmAppSsoPrescriptionUserName,
            mpmVariant.mpmAppSsoPrescriptionPwd,
            mpmVariant.mpmAppSsoPrescriptionInstanceId,
            mpmVariant.mpmAppContentType,
            SsoRequestForPrescription(
                MPMSsoViewModel.prescriptionSsoAccessTypeValue,
                Constants.USER_ID,
                Constants.MEDICARE_CONTRACT_ID,
                Constants.MEDICARE_PHARMACY_BENEFIT_PLAN,
                Constants.MEDICARE_BENEFICIARY_IDENTIFIER,
                MPMSsoViewModel.prescriptionSsoApplicationID
            )
        )
    }

}
