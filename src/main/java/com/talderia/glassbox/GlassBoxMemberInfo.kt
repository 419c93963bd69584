/*
 * Bundles a member's account, identifiers, group, product and app details into a single value
 * object.
 */
package com.talderia.glassbox

/**
 * Only memberID and subscriberID are var; generated equals, hashCode and copy cover all twelve
 * properties, so reassigning either changes equality.
 */
data class GlassBoxMemberInfo(val appContext: String,
                              val accountId:String,
                              var memberID:String,
                              var subscriberID:String,
                              val CardID:String,
                              val groupNumber:String,
                              val subGroupNumber :String,
                              val appVersion:String,
                              val memberType:String,
                              val marketSegment : String,
                              val memeberProduct: String,
                              val memeberProductCode : String
)
