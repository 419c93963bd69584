/*
 * Represents a legal text that the consumer may have to accept. Gson fills the entity type, title
 * and required flag. The acceptance state has no JSON mapping and changes only through isAccepted.
 */
package com.taldavo.sdk.internal.entity.legal

import com.taldavo.sdk.entity.legal.LegalText
import com.taldavo.sdk.internal.entity.AbsIdEntity
import com.taldavo.sdk.internal.entity.AbsParcelableEntity
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlin.jvm.JvmField

/**
 * an implementation of the [LegalText] interface
 */
open class LegalTextImpl : AbsIdEntity, LegalText {

    /**
     * @return the entity type for the legal text
     */
    @SerializedName("entityType") @Expose
    final override var entityType: String? = null
        /**
         * The entity type comes only from deserialization.
         */
        private set
    /**
     * @return the title of this legal text
     */
    @SerializedName("title") @Expose
    final override val title: String
    /**
     * This field carries no Gson annotations, unlike its neighbours.
     */
    private var accepted: Boolean = false
    @SerializedName("required") @Expose
    private var required: Boolean = false

    constructor() : super() {
        this.title = ""
    }

    override var isAccepted: Boolean
        get() = accepted
        set(accepted) {
    this.accepted = accepted
        }

    /**
     * A read-only view of the required flag read from JSON.
     */
    override val isRequired: Boolean
        get() = required

    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR = AbsParcelableEntity.EntityCreator(LegalTextImpl::class.java)
    }
}
