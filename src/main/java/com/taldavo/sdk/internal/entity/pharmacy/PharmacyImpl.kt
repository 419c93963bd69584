/*
 * Maps a pharmacy's JSON record onto the Pharmacy interface. Contact, location and distance fields
 * are read-only and keep their defaults when a key is missing. The id and the active state are not
 * stored directly. They are derived from the private idJson and deleteDate fields.
 */
package com.taldavo.sdk.internal.entity.pharmacy

import com.taldavo.sdk.entity.pharmacy.Pharmacy
import com.taldavo.sdk.internal.entity.AbsIdEntity
import com.taldavo.sdk.internal.entity.AbsParcelableEntity
import com.taldavo.sdk.internal.entity.AddressImpl
import com.taldavo.sdk.internal.entity.Id
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PharmacyImpl : AbsIdEntity(), Pharmacy {

    /**
     * Private and read only by the id override below, which falls back to the base id when this is
     * null.
     */
    @SerializedName("idJson")
    @Expose
    private val idJson: Id? = null

    @SerializedName("type")
    @Expose
    override val type: String? = null

    @SerializedName("phone")
    @Expose
    override val phone: String? = null

    @SerializedName("formattedPhone")
    @Expose
    override val formattedPhone: String? = null

    @SerializedName("fax")
    @Expose
    override val fax: String? = null

    @SerializedName("formattedFax")
    @Expose
    override val formattedFax: String? = null

    @SerializedName("email")
    @Expose
    override val email: String? = null

    @SerializedName("address")
    @Expose
    override val address: AddressImpl? = null

    /**
     * Longitude and latitude default to 0 when absent, so a missing position looks the same as
     * coordinates (0, 0).
     */
    @SerializedName("longitude")
    @Expose
    override val longitude: Float = 0.toFloat()

    @SerializedName("latitude")
    @Expose
    override val latitude: Float = 0.toFloat()

    @SerializedName("deleteDate")
    @Expose
    private val deleteDate: String? = null

    /**
     * Defaults to 0.0 when the server sends no distance.
     */
    @SerializedName("distance")
    @Expose
    override val distance: Double = 0.toDouble()

    @SerializedName("name")
    @Expose
    override val name: String = ""

    /**
     * A pharmacy counts as active while it has no deletion date. Null or "" gives true, and any
     * non-empty text, whatever its content, gives false.
     */
    override val isActive: Boolean
        get() = deleteDate.isNullOrEmpty()

    // Prefer the id sent as idJson, fall back to the base entity id.
    override val id: Id?
        get() = idJson ?: super.id

    companion object {

        @JvmField
        val CREATOR = AbsParcelableEntity.EntityCreator<PharmacyImpl>(PharmacyImpl::class.java)
    }
}
