/*
 * Represents a procedure recorded on a visit: the billing flag, priority and modifiers come
 * straight from JSON, while code, name and description read through to the nested procedure term.
 */
package com.taldavo.sdk.internal.entity.visit

import com.taldavo.sdk.entity.visit.VisitProcedure
import com.taldavo.sdk.internal.entity.AbsHashableEntity
import com.taldavo.sdk.internal.entity.AbsParcelableEntity
import com.taldavo.sdk.internal.entity.health.TermImpl
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class VisitProcedureImpl : AbsHashableEntity(), VisitProcedure {

    @SerializedName(value = "billable")
    @Expose
    override val isBillable = false

    @SerializedName("priority")
    @Expose
    override val priority: Int = 0

    @SerializedName("modifiers")
    @Expose
    override val modifiers: String? = null

    @Expose
    @SerializedName(value = "procedure")
    private val procedure: TermImpl = TermImpl()

    override val code: String
        get() = procedure.code
    override val name: String
        get() = procedure.name
    override val description: String
        get() = procedure.description

    /**
     * Feeds AbsHashableEntity: two procedures with equal term, billable flag, priority and
     * modifiers yield equal arrays.
     */
    override val hashable: Array<Any?>
        get() = arrayOf(this.procedure, this.isBillable, this.priority, this.modifiers)

    companion object {
        @JvmField
        val CREATOR = AbsParcelableEntity.EntityCreator(VisitProcedureImpl::class.java)
    }
}
