/*
 * Mutable override of consumer details with a JSON name per field. The setters for address and
 * date of birth flatten them into private string fields that this class gives no way to read back.
 * The other fields are plain properties.
 */
package com.taldavo.sdk.internal.entity.consumer

import com.taldavo.sdk.entity.Address
import com.taldavo.sdk.entity.SDKLocalDate
import com.taldavo.sdk.entity.consumer.ConsumerDetailsOverride
import com.taldavo.sdk.internal.entity.AbsParcelableEntity
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlin.jvm.JvmField

class ConsumerDetailsOverrideImpl : AbsParcelableEntity(), ConsumerDetailsOverride {
    /**
     * Sent under the JSON key "mrnId".
     */
    @Expose
    @SerializedName("mrnId")
    override var consumerMrnId: String? = null
    @Expose
    @SerializedName("firstName")
    override var firstName: String? = null
    @Expose
    @SerializedName("middleName")
    override var middleName: String? = null
    @Expose
    @SerializedName("lastName")
    override var lastName: String? = null
    @Expose
    @SerializedName("gender")
    override var gender: String? = null
    /**
     * Sent under the JSON key "genderIdentityKey".
     */
    @Expose
    @SerializedName("genderIdentityKey")
    override var genderIdentity: String? = null
    @Expose
    @SerializedName("email")
    override var email: String? = null
    @Expose
    @SerializedName("dob")
    private var dob: String? = null
    @Expose
    @SerializedName("address1")
    private var address1: String? = null
    @Expose
    @SerializedName("address2")
    private var address2: String? = null
    @Expose
    @SerializedName("city")
    private var city: String? = null
    @Expose
    @SerializedName("state")
    private var state: String? = null
    @Expose
    @SerializedName("zipCode")
    private var zipCode: String? = null

    @Expose
    @SerializedName("phone")
    override var phone: String? = null

    override fun setAddress(address: Address?) {
        // A null address leaves the five address fields as they were instead of clearing them.
        address?.let {
            address1 = it.address1
            address2 = it.address2
            city = it.city
            // Stores the state's code, or null when the address has no state.
            state = it.state?.code
            zipCode = it.zipCode
        }
    }

    override fun setDob(date: SDKLocalDate?) {
        // Unlike setAddress, a null date clears the stored value.
        dob = date?.toString()
    }

    companion object {
        @JvmField
        val CREATOR = AbsParcelableEntity.EntityCreator<ConsumerDetailsOverrideImpl>(ConsumerDetailsOverrideImpl::class.java)
    }
}
