/*
 * Pairs a diagnosis term with its priority, both read from JSON, and forwards code, description
 * and name to the wrapped TermImpl.
 */
package com.taldavo.sdk.internal.entity.visit

import com.taldavo.sdk.entity.visit.VisitDiagnosis
import com.taldavo.sdk.internal.entity.AbsHashableEntity
import com.taldavo.sdk.internal.entity.AbsParcelableEntity
import com.taldavo.sdk.internal.entity.health.TermImpl
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class VisitDiagnosisImpl : AbsHashableEntity(), VisitDiagnosis {

    @Expose
    @SerializedName("priority")
    private var priority: Int = 0

    @Expose
    @SerializedName("diagnosis")
    private val diagnosis = TermImpl()

    override fun getCode() = diagnosis.code

    override fun getDescription() = diagnosis.description

    /**
     * The term and the priority together form the values handed to AbsHashableEntity, so diagnoses
     * with equal terms and priorities give equal arrays.
     */
    override val hashable: Array<Any?>
        get() = arrayOf(diagnosis, getPriority())

    override val name
        get() = diagnosis.name

    override fun getPriority() = priority

    companion object {
        @JvmField
        val CREATOR = AbsParcelableEntity.EntityCreator(VisitDiagnosisImpl::class.java)
    }
}
