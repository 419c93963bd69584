/*
 * Holds one log record with a message, a level and a list of parameters, mapped to JSON keys of
 * the same names and exposed to Android through a Parcelable CREATOR.
 */
package com.taldavo.sdk.internal.entity.logging

import com.taldavo.sdk.internal.entity.AbsParcelableEntity
import com.taldavo.sdk.internal.entity.AbsSDKEntity
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class LogMessageEntity : AbsSDKEntity() {

    @SerializedName(value = "message")
    @Expose
    var message: String

    @SerializedName(value = "level")
    @Expose
    var level: String

    @SerializedName(value = "params")
    @Expose
    private val params: MutableList<LogMessageParamEntity> = arrayListOf()

    /**
     * A new entry starts with an empty message and level INFO until a caller or parsed JSON sets
     * them.
     */
    init {
        this.message = ""
        this.level = "INFO"
    }

    /**
     * Parameters can only be appended, so they keep their call order and duplicates are kept.
     */
    fun addParam(param: LogMessageParamEntity) {
        params.add(param)
    }

    companion object {

        @JvmField
        val CREATOR = AbsParcelableEntity.EntityCreator<LogMessageEntity>(LogMessageEntity::class.java)
    }
}
