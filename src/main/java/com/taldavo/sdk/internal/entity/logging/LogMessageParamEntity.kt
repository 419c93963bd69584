/*
 * Describes one log parameter as an optional type and an id string, for attaching to a
 * LogMessageEntity.
 */
package com.taldavo.sdk.internal.entity.logging

import com.taldavo.sdk.internal.entity.AbsParcelableEntity
import com.taldavo.sdk.internal.entity.AbsSDKEntity
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class LogMessageParamEntity : AbsSDKEntity() {

    @SerializedName(value = "type")
    @Expose
    var type: String?

    @SerializedName(value = "encryptedId")
    @Expose
    var encryptedId: String?

    init {
        // The type starts as null but encryptedId starts as an empty string, so readers must
        // handle both empty forms.
        this.type = null
        this.encryptedId = ""
    }

    companion object {

        @JvmField
        val CREATOR = AbsParcelableEntity.EntityCreator<LogMessageParamEntity>(LogMessageParamEntity::class.java)
    }
}
