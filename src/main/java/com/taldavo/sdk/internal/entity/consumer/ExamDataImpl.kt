/*
 * Adds a url to the exam data fields inherited from AbsExamDataImpl for exam data read back from
 * JSON, with its own parcel creator.
 */
package com.taldavo.sdk.internal.entity.consumer

import com.taldavo.sdk.entity.consumer.ExamData
import com.taldavo.sdk.internal.entity.AbsParcelableEntity
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

internal class ExamDataImpl : AbsExamDataImpl(), ExamData {

    @Expose
    @SerializedName("url") override var url: String? = null

    companion object {
        @JvmField
        val CREATOR = AbsParcelableEntity.EntityCreator(ExamDataImpl::class.java)
    }

}
