/*
 * Maps a message topic from JSON and exposes the private name field through TopicType. It hashes
 * on key alone, and CREATOR rebuilds it from parcels.
 */
package com.taldavo.sdk.internal.entity.securemessage

import com.taldavo.sdk.entity.securemessage.TopicType
import com.taldavo.sdk.internal.entity.AbsHashableEntity
import com.taldavo.sdk.internal.entity.AbsParcelableEntity
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class TopicTypeImpl : AbsHashableEntity(), TopicType {

    @Expose
    @SerializedName("key")
    var key: String? = null
        private set
    @Expose
    @SerializedName("name")
    private var topicName: String = ""

    override val name: String
        get() = topicName

    /**
     * Only key is listed, so topics with equal keys but different names give the same array.
     */
    override val hashable: Array<Any?>
        get() = arrayOf<Any?>(key)

    companion object {
        @JvmField
        val CREATOR = AbsParcelableEntity.EntityCreator(TopicTypeImpl::class.java)
    }
}
