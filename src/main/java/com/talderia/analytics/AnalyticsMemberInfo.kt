/*
 * Holds member attributes, each a nullable string; only membertk is var, so only it can change
 * after construction.
 */
package com.talderia.analytics

data class AnalyticsMemberInfo(
    var membertk: String?,
    val subsId: String?,
    val memberType: String?,
    val memberStatus: String?,
    val groupname: String?,
    val groupNumber: String?,
    val subGroupNumber: String?,
    val planName: String?,
    val marketSegment: String?,
    val isBioMetricLogin:String?
)
