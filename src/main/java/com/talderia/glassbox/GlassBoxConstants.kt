/*
 * Supplies the gb:-prefixed keys that GlassBoxManager uses to build its Glassbox event map. It
 * also holds two mutable fields, language and glassBoxMemberInfo, which are shared process-wide
 * because they live on an object.
 */
package com.talderia.glassbox

object GlassBoxConstants {
    var language  = ""
    var glassBoxMemberInfo: GlassBoxMemberInfo? = null
    const val appContext: String = "gb:appContext"
    const val mtmLang: String = "gb:mtmLang"
    const val appOrg: String = "gb:appOrg"
    const val memberD10AccountID: String = "gb:memberD10AccountID"
    const val memberID: String = "gb:memberID"
    const val subscriberID: String = "gb:subscriberID"
    const val CardID: String = "gb:CardID"
    const val groupNumber: String = "gb:groupNumber"
    const val subGroupNumber: String = "gb:subGroupNumber"
    const val appVersion: String = "gb:appVersion"
    const val pageID: String = "gb:pageID"
    const val memberType: String = "gb:memberType"
    const val marketSegment: String = "gb:marketSegment"
    const val memeberProduct: String = "gb:memeberProduct"
    const val memeberProductCode: String = "gb:memeberProductCode"
    /**
     * Same text as the event name GlassBoxHelper.sendCustomEvents passes to
     * Glassbox.reportCustomEvent.
     */
    const val myEvent: String = "MyEvent"
}
