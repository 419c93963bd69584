/*
 * Gson-mapped referral target for a follow-up item, holding facility and provider names, a phone
 * number and an address, all nullable. The four values go into its hashable array as they are,
 * nulls included, and a static CREATOR rebuilds it from a parcel.
 */
package com.taldavo.sdk.internal.entity.visit

import com.taldavo.sdk.entity.visit.PostVisitFollowUpItemReferralDetails
import com.taldavo.sdk.internal.entity.AbsHashableEntity
import com.taldavo.sdk.internal.entity.AbsParcelableEntity
import com.taldavo.sdk.internal.entity.AddressImpl
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PostVisitFollowUpItemReferralDetailsImpl : AbsHashableEntity(), PostVisitFollowUpItemReferralDetails {
    override val hashable: Array<Any?>
        get() {
    return arrayOf(
                facilityName,
                providerName,
                phone,
                address
            )
        }

    @SerializedName("facilityName")
    @Expose
    override val facilityName: String? = null

    @SerializedName("providerName")
    @Expose
    override val providerName: String? = null

    @SerializedName("phone")
    @Expose
    override val phone: String? = null

    /**
     * Declared as the concrete AddressImpl, which gives Gson a class it can instantiate for the
     * nested object.
     */
    @SerializedName("address")
    @Expose
    override val address: AddressImpl? = null

    companion object {
        @JvmField
        val CREATOR: AbsParcelableEntity.EntityCreator<PostVisitFollowUpItemReferralDetailsImpl> =
            AbsParcelableEntity.EntityCreator(PostVisitFollowUpItemReferralDetailsImpl::class.java)
    }
}
