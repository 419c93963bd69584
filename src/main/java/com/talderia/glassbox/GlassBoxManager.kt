/*
 * Builds a fresh map of member and screen details for a tracked screen and passes it to
 * GlassBoxHelper.sendCustomEvents, which reports it to Glassbox as one custom event. Both public
 * functions fill the same 15 keys from GlassBoxConstants in the same way. Both skip everything
 * when MPMPlatformConstants.DUMMY_LOGIN is true. No state is kept between calls.
 */
package com.talderia.glassbox

import com.talderia.utils.MPMPlatformConstants

import java.util.HashMap

object GlassBoxManager {
    /**
     * Takes the language as a parameter instead of reading GlassBoxConstants.language. Every other
     * value comes from glassBoxMemberInfo, except appOrg and pageID.
     */
    fun trackGlassBoxMemberDashboardScreen(screenName: GlassBoxEnums.GlassBoxScreens, glassBoxMemberInfo: GlassBoxMemberInfo, language: String) {
        // With DUMMY_LOGIN true, nothing is built or sent and the call returns silently.
        if (!MPMPlatformConstants.DUMMY_LOGIN) {
            val glassBoxInfoHashMap = HashMap<String, Any>()
            glassBoxInfoHashMap[GlassBoxConstants.appContext] = glassBoxMemberInfo.appContext
            glassBoxInfoHashMap[GlassBoxConstants.mtmLang] = language
            // appOrg is always the literal hnjhProd, whatever member is passed; it matches the
            // HNJHProd constant private to GlassBoxHelper.
            glassBoxInfoHashMap[GlassBoxConstants.appOrg] = "hnjhProd"
            glassBoxInfoHashMap[GlassBoxConstants.memberD10AccountID] = glassBoxMemberInfo.accountId
            glassBoxInfoHashMap[GlassBoxConstants.memberID] = glassBoxMemberInfo.memberID
            glassBoxInfoHashMap[GlassBoxConstants.subscriberID] = glassBoxMemberInfo.subscriberID
            glassBoxInfoHashMap[GlassBoxConstants.CardID] = glassBoxMemberInfo.CardID
            glassBoxInfoHashMap[GlassBoxConstants.groupNumber] = glassBoxMemberInfo.groupNumber
            glassBoxInfoHashMap[GlassBoxConstants.subGroupNumber] = glassBoxMemberInfo.subGroupNumber
            glassBoxInfoHashMap[GlassBoxConstants.appVersion] = glassBoxMemberInfo.appVersion
            // Stores the enum constant itself, not its screenName string, so the value handed to
            // Glassbox is a GlassBoxScreens object.
            glassBoxInfoHashMap[GlassBoxConstants.pageID] = screenName
            glassBoxInfoHashMap[GlassBoxConstants.memberType] = glassBoxMemberInfo.memberType
            glassBoxInfoHashMap[GlassBoxConstants.marketSegment] = glassBoxMemberInfo.marketSegment
            glassBoxInfoHashMap[GlassBoxConstants.memeberProduct] = glassBoxMemberInfo.memeberProduct
            glassBoxInfoHashMap[GlassBoxConstants.memeberProductCode] = glassBoxMemberInfo.memeberProductCode
            // Each key is distinct, so the map sent holds exactly 15 entries.
            GlassBoxHelper.sendCustomEvents(glassBoxInfoHashMap)
        }
    }

    /**
     * Builds and sends exactly the same map as trackGlassBoxMemberDashboardScreen, so any change
     * to keys or values must be made in both functions.
     */
    fun trackGlassBoxMemberScreenName(screenName: GlassBoxEnums.GlassBoxScreens, glassBoxMemberInfo: GlassBoxMemberInfo, language: String) {
        if (!MPMPlatformConstants.DUMMY_LOGIN) {
            val glassBoxInfoHashMap = HashMap<String, Any>()
            glassBoxInfoHashMap[GlassBoxConstants.appContext] = glassBoxMemberInfo.appContext
            glassBoxInfoHashMap[GlassBoxConstants.mtmLang] = language
            glassBoxInfoHashMap[GlassBoxConstants.appOrg] = "hnjhProd"
            glassBoxInfoHashMap[GlassBoxConstants.memberD10AccountID] = glassBoxMemberInfo.accountId
            glassBoxInfoHashMap[GlassBoxConstants.memberID] = glassBoxMemberInfo.memberID
            glassBoxInfoHashMap[GlassBoxConstants.subscriberID] = glassBoxMemberInfo.subscriberID
            glassBoxInfoHashMap[GlassBoxConstants.CardID] = glassBoxMemberInfo.CardID
            glassBoxInfoHashMap[GlassBoxConstants.groupNumber] = glassBoxMemberInfo.groupNumber
            glassBoxInfoHashMap[GlassBoxConstants.subGroupNumber] = glassBoxMemberInfo.subGroupNumber
            glassBoxInfoHashMap[GlassBoxConstants.appVersion] = glassBoxMemberInfo.appVersion
            glassBoxInfoHashMap[GlassBoxConstants.pageID] = screenName
            glassBoxInfoHashMap[GlassBoxConstants.memberType] = glassBoxMemberInfo.memberType
            glassBoxInfoHashMap[GlassBoxConstants.marketSegment] = glassBoxMemberInfo.marketSegment
            glassBoxInfoHashMap[GlassBoxConstants.memeberProduct] = glassBoxMemberInfo.memeberProduct
            glassBoxInfoHashMap[GlassBoxConstants.memeberProductCode] = glassBoxMemberInfo.memeberProductCode
            GlassBoxHelper.sendCustomEvents(glassBoxInfoHashMap)
        }
    }

}
