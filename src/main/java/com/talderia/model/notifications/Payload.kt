/*
 * Holds one notification's data as a single immutable value, with every field a string except a
 * list of claim entries, and gets the generated equality, copy and toString of a Kotlin data
 * class.
 */
package com.talderia.model.notifications

/**
 * All 35 properties are non-null with no defaults, so each must be given on construction; dates
 * and years stay unparsed strings, and equality compares every field.
 */
data class Payload (
    val lineOfBusiness : String,
    val organizationCode : String,
    val claimsArray : List<ClaimsArray>,
    val cardId : String,
    val eobDocumentId : String,
    val subscriberLastName : String,
    val subscriberFirstName : String,
    val submitDateTime : String,
    val ihcDocumentId : String,
    val year : String,
    val coverageId : String,
    val errorCode : String,
    val errorMessage : String,
    val memberFirstName : String,
    val memberLastName : String,
    val pcpChangeEffectiveDate : String,
    val pcpDegree : String,
    val pcpFirstName : String,
    val pcpId : String,
    val pcpLastName : String,
    val pcpPrefix : String,
    val pcpSuffix : String,
    val referenceNumber : String,
    val requestingMemberFirstName : String,
    val requestingMemberId : String,
    val requestingMemberLastName : String,
    val requestSubmitDateTime : String,
    val personId : String,
    val prType : String,
    val appointeesFullName : String,
    val memberName : String,
    val channelType : String,
    val withOrWithoutIndicator : String,
    val effectiveDate : String,
    val typeOfCard: String
)
