/*
 * Holds the mobile number for a video callback, which Gson reads and writes under the
 * mobilePhoneNumber key.
 */
package com.taldavo.sdk.internal.entity.visit

import com.taldavo.sdk.entity.visit.VideoCallback
import com.taldavo.sdk.internal.entity.AbsParcelableEntity
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

internal class VideoCallbackImpl : AbsParcelableEntity(), VideoCallback {

    @Expose
    @SerializedName("mobilePhoneNumber")
    override var mobilePhoneNumber: String? = null
        /**
         * The setter is private, so outside code changes the number only through
         * setMobilePhoneNumber, which also accepts null.
         */
        private set

    override fun setMobilePhoneNumber(mobilePhoneNumber: String?) {
        this.mobilePhoneNumber = mobilePhoneNumber
    }

    companion object {
        @JvmField val CREATOR = AbsParcelableEntity.EntityCreator(VideoCallbackImpl::class.java)
    }
}
