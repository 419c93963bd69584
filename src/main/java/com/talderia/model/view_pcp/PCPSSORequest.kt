/*
 * Carries one member's coverage, provider and reason details as a single immutable value that Java
 * serialization can write and restore.
 */
package com.talderia.model.view_pcp

import java.io.Serializable

/**
 * All fifteen properties are non-null vals, so every value must be supplied; age is text, and
 * equality compares all fifteen.
 */
data class PCPSSORequest (
        val memberName:String,
        val relationShip:String,
        val age:String,
        val prprID:String,
        val coverageDate:String,
        val panelCode:String,
        val memberId:String,
        val firstName:String,
        val lastName:String,
        val coverageId:String,
        val reasonCode:String,
        val reasonComments:String,
        val activeStatus:Boolean,
        val pcpIndicator:Boolean,
        val pcpPhoneNumber:String):Serializable
