/*
 * A messaging contact whose name parts, display name and acceptance flag are filled by Gson from
 * the JSON keys given in each @SerializedName. contactId carries no mapping annotations.
 */
package com.taldavo.sdk.internal.entity.securemessage.detail

import com.taldavo.sdk.entity.securemessage.detail.SecureMessageContact
import com.taldavo.sdk.internal.entity.AbsIdEntity
import com.taldavo.sdk.internal.entity.AbsParcelableEntity
import com.taldavo.sdk.internal.entity.Id
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class SecureMessageContactImpl : AbsIdEntity(), SecureMessageContact {

    open var contactId: Id? = null

    @Expose
    @SerializedName("firstName")
    override val firstName: String? = null

    @Expose
    @SerializedName("middleInitial")
    override val middleInitial: String? = null

    @Expose
    @SerializedName("lastName")
    override val lastName: String? = null

    @Expose
    @SerializedName("name")
    override val name = ""

    /**
     * The function form returns the mapped property, so both ways of asking give the same answer.
     */
    override fun acceptsSecureMessage() = acceptsSecureMessage

    @Expose
    @SerializedName("acceptsSecureMessage")
    override val acceptsSecureMessage = false

    companion object {
        /**
         * Parcelable creator for this contact type.
         */
        @JvmField
        val CREATOR = AbsParcelableEntity.EntityCreator(SecureMessageContactImpl::class.java)
    }
}
