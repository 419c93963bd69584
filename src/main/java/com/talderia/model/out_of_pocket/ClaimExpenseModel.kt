/*
 * Holds the parsed shape of a claims-expense response. Gson fills it by matching each
 * @SerializedName key to a field, and builds a tree running from coverage to network details, then
 * members, claims and claim lines. Because every constructor parameter has a default, Kotlin also
 * generates a no-argument constructor, so keys absent from the JSON keep their defaults: empty
 * lists and blank nested objects rather than null. Every type implements Serializable, so the
 * whole tree can be written with Java serialization as long as every object it reaches is
 * serializable too.
 */
package com.talderia.model.out_of_pocket

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Top-level response object. Callers read claimNetworkDetails first and then walk downward. As a
 * data class, copy() duplicates only the top-level references, so a copy still shares the same
 * claimNetworkDetails list and Organization instance with the source.
 */
data class ClaimExpenseModel(

    @SerializedName("coverageId")
    var coverageId: String? = null,
    @SerializedName("organization")
    var organization: Organization? = Organization(),
    @SerializedName("claimNetworkDetails")
    var claimNetworkDetails: ArrayList<ClaimNetworkDetails> = arrayListOf()

) : Serializable {

    /**
     * Code and name are separate nullable strings, so either one can be missing on its own. The
     * outer object creates a blank instance by default, so organization is non-null unless the
     * JSON sends an explicit null.
     */
    data class Organization(
        @SerializedName("organizationCode")
        var organizationCode : String? = null,
        @SerializedName("organizationName")
        var organizationName : String? = null
    ) : Serializable

    /**
     * One entry per network and tier. It groups that tier's members with the family totals and
     * links for the tier. This is a nested class, not an inner one, so it holds no reference to
     * ClaimExpenseModel and can be serialized on its own.
     */
    data class ClaimNetworkDetails(
        @SerializedName("network")
        var network : String?            = null,
        @SerializedName("tierIndicatorCode")
        var tierIndicatorCode : String?  = null,
        @SerializedName("tierIndicator")
        var tierIndicator : String?      = null,
        @SerializedName("members")
        var members : ArrayList<Members> = arrayListOf(),
        @SerializedName("familyTotals")
        var familyTotals : FamilyTotals? = FamilyTotals() ,
        @SerializedName("links")
        var links         : ArrayList<Links>   = arrayListOf()

    ) : Serializable {

        /**
         * A covered person. Identity fields such as dob and gender are kept as raw strings with no
         * parsing, and claims defaults to an empty list, so a member with no claims can be
         * iterated without a null check.
         */
        data class Members(
            @SerializedName("memberId")
            var memberId : String?               = null,
            @SerializedName("firstName")
            var firstName : String?              = null,
            @SerializedName("lastName")
            var lastName : String?               = null,
            @SerializedName("dob")
            var dob : String?                    = null,
            @SerializedName("gender")
            var gender : String?                 = null,
            @SerializedName("relationship")
            var relationship : String?           = null,
            @SerializedName("claims")
            var claims : ArrayList<Claims>       = arrayListOf(),
            @SerializedName("memberTotals")
            var memberTotals  : MemberTotals?    = MemberTotals()
        ) : Serializable {
             /**
              * Per-member sums for deductible, coinsurance and copay. These come straight from the
              * payload and are not computed from claims. A null means the key was absent, which is
              * not the same as 0.0, so display code must choose how to show a null.
              */
             data class MemberTotals(
                 @SerializedName("memberTotalDeductibleAmount")
                    var memberTotalDeductibleAmount : Double? = null,
                 @SerializedName("memberTotalCoinsuranceAmount")
                 var memberTotalCoinsuranceAmount : Double? = null,
                 @SerializedName("memberTotalCopayAmount")
                 var memberTotalCopayAmount : Double? = null
             ) : Serializable

            /**
             * One adjudicated claim. unitsOfService is an Int here, while the matching claim-line
             * field uses a different key, unitOfService, and is a String, so the two are read and
             * compared differently. All dates, including the accumulation window, are stored as
             * unparsed strings.
             */
            data class Claims(
                @SerializedName("claimNumber")
                var claimNumber : String?                = null,
                @SerializedName("activationPlan")
                var activationPlan : String?             = null,
                @SerializedName("firstDateOfService")
                var firstDateOfService : String?         = null,
                @SerializedName("lastDateOfService")
                var lastDateOfService : String?          = null,
                @SerializedName("unitsOfService")
                var unitsOfService : Int?            = null,
                @SerializedName("status")
                var status : String?                     = null,
                @SerializedName("checkDate")
                var checkDate : String?                  = null,
                @SerializedName("accumStartDate")
                var accumStartDate : String?             = null,
                @SerializedName("accumEndDate")
                var accumEndDate : String?               = null,
                @SerializedName("documentControlNumber")
                var documentControlNumber : String?      = null,
                @SerializedName("amounts")
                var amounts : Amounts?                   = Amounts(),
                @SerializedName("billingProvider")
                var billingProvider : BillingProvider?   = BillingProvider() ,
                @SerializedName("claimLines")
                var claimLines : ArrayList<ClaimLines>   = arrayListOf()
            ) : Serializable {

                // A single service line within a claim. Its amounts and provider types are
                // separate from the claim-level Amounts and BillingProvider, so a change to one
                // set of types does not affect the other.
                data class ClaimLines(
                    @SerializedName("payeeName")
                    var payeeName  : String?                   = null,
                    @SerializedName("lineId")
                    var lineId  : String?                      = null,
                    @SerializedName("lineDisposition")
                    var lineDisposition  : String?             = null,
                    @SerializedName("lineLevel")
                    var lineLevel  : String?                   = null,
                    @SerializedName("procedureCode")
                    var procedureCode  : String?               = null,
                    @SerializedName("typeOfService")
                    var typeOfService  : String?               = null,
                    @SerializedName("placeOfService")
                    var placeOfService  : String?              = null,
                    @SerializedName("firstDateOfService")
                    var firstDateOfService  : String?          = null,
                    @SerializedName("lastDateOfService")
                    var lastDateOfService  : String?           = null,
                    @SerializedName("unitOfService")
                    var unitOfService  : String?               = null,
                    @SerializedName("claimLastProcessingDate")
                    var claimLastProcessingDate  : String?     = null,
                    @SerializedName("benefitString")
                    var benefitString  : String?               = null,
                    @SerializedName("amounts")
                    var amounts  : ClaimLineAmounts?           = ClaimLineAmounts(),
                    @SerializedName("provider")
                    var provider  : Provider?                  = Provider()

                ) : Serializable {
                     // Line-level money values. These match the claim-level Amounts fields and add
                     // patientLiabilityAmount, which exists only at this level. Each field is a
                     // nullable Double, so adding lines together needs a null default, for example
                     // (line.amounts?.copayAmount ?: 0.0).
                     data class ClaimLineAmounts(
                         @SerializedName("accumulationAmount")
                         var accumulationAmount : Double?   	= null,
                         @SerializedName("allowedAmount")
                         var allowedAmount : Double?          = null,
                         @SerializedName("deductibleAmount")
                         var deductibleAmount : Double?       = null,
                         @SerializedName("coinsuranceAmount")
                         var coinsuranceAmount : Double?      = null,
                         @SerializedName("copayAmount")
                         var copayAmount : Double?            = null,
                         @SerializedName("prorateAmount")
                         var prorateAmount : Double?  	    = null,
                         @SerializedName("approvedAmount")
                         var approvedAmount : Double?  	    = null,
                         @SerializedName("providerChargedAmount")
                         var providerChargedAmount : Double?  = null,
                         @SerializedName("patientLiabilityAmount")
                         var patientLiabilityAmount : Double? = null
                     ) : Serializable

                    // Rendering provider for the line, with id, name and ETIN as nullable strings.
                    // It has one more field than BillingProvider.
                    data class Provider(
                        @SerializedName("providerId")
                        var providerId : String?         = null,
                        @SerializedName("providerName")
                        var providerName : String?       = null,
                        @SerializedName("providerETIN")
                        var providerETIN : String?       = null
                    ) : Serializable

                }

                // Billing provider named on the claim header. It carries only an id and a name.
                data class BillingProvider(
                    @SerializedName("providerId")
                    var providerId : String?   = null,
                    @SerializedName("providerName")
                    var providerName : String? = null
                ) : Serializable

                // Claim-level money values. These are Doubles, so summing many of them can pick up
                // binary rounding; for example, 0.1 + 0.2 gives 0.30000000000000004, so round the
                // total before showing it.
                data class Amounts(
                    @SerializedName("accumulationAmount")
                    var accumulationAmount : Double?  = null,
                    @SerializedName("allowedAmount")
                    var allowedAmount : Double?        = null,
                    @SerializedName("deductibleAmount")
                    var deductibleAmount : Double?    = null,
                    @SerializedName("coinsuranceAmount")
                    var coinsuranceAmount : Double?    = null,
                    @SerializedName("copayAmount")
                    var copayAmount : Double?          = null,
                    @SerializedName("prorateAmount")
                    var prorateAmount : Double?  	   = null,
                    @SerializedName("approvedAmount")
                    var approvedAmount : Double?  	   = null,
                    @SerializedName("providerChargedAmount")
                    var providerChargedAmount : Double?  = null
                ) : Serializable
            }
        }

        /**
         * Family-wide sums for the network entry, taken from the payload as they are. Nothing here
         * checks that they equal the totals of the members.
         */
        data class FamilyTotals(
            @SerializedName("familyTotalDeductibleAmount")
            var familyTotalDeductibleAmount : Double?    = null,
            @SerializedName("familyTotalCoinsuranceAmount")
            var familyTotalCoinsuranceAmount : Double?    = null,
            @SerializedName("familyTotalCopayAmount")
            var familyTotalCopayAmount : Double?          = null
        ) : Serializable

        /**
         * A relation name and an href string, both stored as received without being resolved or
         * checked.
         */
        data class Links(
            @SerializedName("rel")
            var rel : String? = null,
            @SerializedName("href")
            var href : String? = null
        ) : Serializable
    }
}
