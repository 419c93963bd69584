/*
 * Gson-mapped lab test code holding a test code and a test name, both defaulting to empty strings.
 * The two values form its hashable array, and a static CREATOR rebuilds it from a parcel.
 */
package com.taldavo.sdk.internal.entity.visit

import com.taldavo.sdk.entity.visit.LabCode
import com.taldavo.sdk.internal.entity.AbsHashableEntity
import com.taldavo.sdk.internal.entity.AbsParcelableEntity
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Implementation of [LabCode].
 */
internal class LabCodeImpl : AbsHashableEntity(), LabCode {

    override val hashable: Array<Any?>
        get() = arrayOf(testCode, testName)

    @SerializedName("testCode")
    @Expose
    override val testCode: String = ""

    @SerializedName("testName")
    @Expose
    override val testName: String = ""

    companion object {
        @JvmField
        val CREATOR: AbsParcelableEntity.EntityCreator<LabCodeImpl> =
            AbsParcelableEntity.EntityCreator(LabCodeImpl::class.java)
    }
}
