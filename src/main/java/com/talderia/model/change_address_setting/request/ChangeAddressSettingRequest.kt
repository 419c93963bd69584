/*
 * Groups several optional member identifiers with lists of AddressType, PhoneType and EmailType
 * entries, so even a request built with no arguments is valid.
 */
package com.talderia.model.change_address_setting.request

data class ChangeAddressSettingRequest(
    val medicaidMemberXId: String? = null,
    val personId: String? = null,
    val hnjhMemberId: String? = null,
    val medicaidId: String? = null,
    val ssn: String? = null,
    val addressType: ArrayList<AddressType> = arrayListOf(),
    val phoneType: ArrayList<PhoneType> = arrayListOf(),
    val emailType: ArrayList<EmailType> = arrayListOf(),
){
    override fun toString(): String {
        return "ChangeAddressSettingRequest(medicaidMemberXId=$medicaidMemberXId, personId=$personId, hnjhMemberId=$hnjhMemberId, medicaidId=$medicaidId, ssn=$ssn, addressType=$addressType, phoneType=$phoneType, emailType=$emailType)"
    }
}
