/*
 * Reads the answer to a dependent access request, naming the guardian, the requester and the
 * dependents, with every field filled by Gson after construction.
 */
package com.taldavo.sdk.internal.entity.consumer

import com.taldavo.sdk.entity.consumer.Consumer
import com.taldavo.sdk.entity.consumer.DependentAccessRequestAnswer
import com.taldavo.sdk.internal.entity.AbsParcelableEntity
import com.taldavo.sdk.internal.entity.AbsSDKEntity
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

internal class DependentAccessRequestAnswerImpl : AbsSDKEntity(), DependentAccessRequestAnswer {

    /**
     * These lateinit fields have no default, so reading one whose key was absent from the JSON
     * throws UninitializedPropertyAccessException.
     */
    @Expose
    @SerializedName("guardian")
    override lateinit var guardian: ConsumerImpl

    @Expose
    @SerializedName("requestor")
    private lateinit var requestor: ConsumerImpl

    /**
     * Serialized as requestor but read through requester.
     */
    override val requester: ConsumerImpl
        get() = requestor

    @Expose
    @SerializedName("dependents")
    private lateinit var dependentList: List<ConsumerImpl>

    override val dependents: List<Consumer>
        get() = dependentList

    companion object {
        @JvmField
        val CREATOR = AbsParcelableEntity.EntityCreator(DependentAccessRequestAnswerImpl::class.java)
    }
}
