/*
 * Pairs each call-us layout constant with its string key in value; every key starts with
 * callus__widget__details__, and the operation variants add further __-separated suffixes.
 */
package com.talderia.enums.call_us

enum class CallUsLayoutTypeEnums(val value: String) {
    Shbp_Medical_Call_Us("callus__widget__details__medical"),
    Shbp_Dental_Call_Us("callus__widget__details__dental"),
    Operation_Call_Us("callus__widget__details__operation"),
    Operation_Alt_Call_Us("callus__widget__details__operation__alt"),
    Operation_Multi_Call_Us("callus__widget__details__operation__multi"),
    HCC_Call_Us("callus__widget__details__operation__hcc"),
    Dsnp_Call_Us("callus__widget__details__dsnp"),
    Hnjh_Call_Us("callus__widget__details__hnjh")

}
