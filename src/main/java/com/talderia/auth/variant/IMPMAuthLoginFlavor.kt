/*
 * Declares the settings a sign-in flavor supplies: a policy id, client name, user type, form names
 * and relative service paths. Implementers must provide the four values without getters; the rest
 * have shared defaults that an implementation may override.
 */
package com.talderia.auth.variant

import com.talderia.variant.IMPMFlavor

interface IMPMAuthLoginFlavor : IMPMFlavor {
    val mpmAuthLoginPolicyId: String

    val mpmClientName: String

    /**
     * Shared prefix for sign-in policy ids; MPMAuthLoginFlavor builds its mpmAuthLoginPolicyId
     * from it.
     */
    val mpmLoginPolicy: String
        get() = "urn:ibm:security:authentication:asf:"

    val mpmTempAuthCodePath: String

    val memberVerifyDetailsFormName: String
        get() = "MEMBERDETAILS"

    val memberOptInFormName: String
        get() = "MEMBERMFAOPTIN"

    val mpmMemberVerifyDetailsPath: String
        get() = "service-wamauth/wamMfaVerification/user/memberverifydetails"

    val mpmMemberOTPGeneratePath: String
        get() = "service-wamauth/wamMfaVerification/user/memberverifyotpgenerate"

    val mpmMemberOTPValidatePath: String
        get() = "service-wamauth/wamMfaVerification/user/memberverifyotpvalidate"

    val mpmVerifyMemberContactWeb: String
        get() = "service-wamauth/memberVerificationApp/verificationApp?HZNMobileApp=true"

    val mpmVerifyMobileMemberWeb: String
        get() = "service-wamauth/memberVerificationAppNextGen/#/verificationApp?HZNMobileApp=true"

    val mpmUserType: String
}
