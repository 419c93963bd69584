/*
 * Wraps a Gson-mapped "fault" object as an MPMApiErrorRespFailure, so this error body can be
 * handled like any other operation failure.
 */
package com.talderia.auth.entities.serializable

import com.google.gson.annotations.SerializedName
import com.talderia.operation.MPMOperationFailure

data class MPMApiAuthLoginWAMApiFailure(

    @SerializedName("fault")
    val fault: MPMAuthLoginWAMApiFault

) : MPMOperationFailure.MPMApiErrorRespFailure() {

    override fun toString(): String {
        return "MPMApiAuthLoginWAMApiFailure(fault=$fault)"
    }
}
