/*
 * Holds the object Gson parses from the "dependentAccessRequest" key as an access request answer,
 * and getData returns it unchanged.
 */
package com.taldavo.sdk.internal.entity.wrapper

import com.taldavo.sdk.internal.entity.consumer.DependentAccessRequestAnswerImpl
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

internal class DependentAccessRequestAnswerWrapper : LinkedResource<DependentAccessRequestAnswerImpl?>() {

    /**
     * The JSON key drops the word "Answer" that the field and its type carry.
     */
    @Expose
    @SerializedName("dependentAccessRequest")
    private var dependentAccessRequestAnswer: DependentAccessRequestAnswerImpl? = null

    public override fun getData(): DependentAccessRequestAnswerImpl? {
        return dependentAccessRequestAnswer
    }
}
