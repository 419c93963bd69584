/*
 * Supplies the service-medauth sign-in settings: its own client name, user type, form names and
 * paths, overriding each default except mpmLoginPolicy. All other IMPMFlavor members are forwarded
 * to the flavor passed in.
 */
package com.talderia.auth.variant

import com.talderia.variant.IMPMFlavor

import unnamed.StringHashUtils

@Suppress("SpellCheckingInspection")
class MPMAuthLoginFlavor(flavor: IMPMFlavor) : IMPMAuthLoginFlavor, IMPMFlavor by flavor {
    /**
     * Recomputed on each read from the inherited mpmLoginPolicy prefix and a fixed suffix.
     */
    override val mpmAuthLoginPolicyId: String
        get() = StringHashUtils.concatTwo(mpmLoginPolicy, "medicaidappAuth")

    override val mpmClientName: String
        get() = "NextGenMEDICAID"

    override val mpmTempAuthCodePath: String
        get() = "service-medauth/MedicaidLoginService/login"

    override val mpmUserType: String
        get() = "HNJH MEMBER"

    override val memberOptInFormName: String
        get() = "HNJHMFAOPTIN"

    override val memberVerifyDetailsFormName: String
        get() = "HNJHMFA"

    override val mpmMemberOTPGeneratePath: String
        get() = "service-medauth/WAMMedicaidAuthServices/user/medicaidotpgenerate"

    override val mpmMemberOTPValidatePath: String
        get() = "service-medauth/WAMMedicaidAuthServices/user/medicaidotpvalidate"

    override val mpmMemberVerifyDetailsPath: String
        get() = "service-medauth/WAMMedicaidAuthServices/user/medicaidverifydetails"

    override val mpmVerifyMemberContactWeb: String
        get() = "service-medauth/medicaidReturningUser/#/verificationApp?HZNMobileApp=true"

    /**
     * Unlike mpmVerifyMemberContactWeb, this path also fixes lang=en in its query.
     */
    override val mpmVerifyMobileMemberWeb: String
        get() = "service-medauth/medicaidReturningUserNextGen/#/verificationApp?HZNMobileApp=true&lang=en"
}
