/*
 * Stores plan, group and coverage fields as strings; dates stay unparsed text, and only
 * productName may be null.
 */
package com.talderia.model.id_card.member

data class PlanType(
    val planTypeName:String,
    val subGroupName:String,
    val mainGroupNumber:String,
    val subGroupNumber:String,
    val coverageId:String,
    val effectiveDate:String,
    val terminationDate:String,
    val productName:String?
)
