/*
 * Holds one triage question and its answer; the hashable array lists only the question text,
 * leaving the answer out.
 */
package com.taldavo.sdk.internal.entity.visit

import com.taldavo.sdk.entity.visit.TriageQuestion
import com.taldavo.sdk.internal.entity.AbsHashableEntity
import com.taldavo.sdk.internal.entity.AbsParcelableEntity

class TriageQuestionImpl : AbsHashableEntity(), TriageQuestion {

    override var answer: String? = null
        private set
    override var question: String = ""
        private set

    fun setQuestion(question: String) {
        this.question = question
    }

    /**
     * For example, two instances asking "Fever?" give equal arrays even if one answer is null and
     * the other is "yes".
     */
    public override val hashable: Array<Any?>
        get() = arrayOf<Any?>(question)

    override fun setAnswer(answer: String?) {
        this.answer = answer
    }

    companion object {
        @JvmField val CREATOR = AbsParcelableEntity.EntityCreator(TriageQuestionImpl::class.java)
    }
}
