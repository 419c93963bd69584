/*
 * Holds an email for a video invitation, filled by Gson, and supplies it as the only entry of the
 * hashable array.
 */
package com.taldavo.sdk.internal.entity.visit

import com.taldavo.sdk.internal.entity.AbsHashableEntity
import com.taldavo.sdk.internal.entity.AbsParcelableEntity
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

internal class VideoInvitationImpl : AbsHashableEntity(), VideoInvitation {

    @Expose
    @SerializedName("email")
    private var email: String? = null

    fun getEmail() = email

    /**
     * A null email still yields a one-element array, holding null.
     */
    override val hashable: Array<Any?>
        get() = arrayOf<Any?>(getEmail())

    companion object {
        @JvmField val CREATOR = AbsParcelableEntity.EntityCreator(VideoInvitationImpl::class.java)
    }
}
