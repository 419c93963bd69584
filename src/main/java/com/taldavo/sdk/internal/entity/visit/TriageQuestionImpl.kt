package com.taldavo.sdk.internal.entity.visit

import com.taldavo.sdk.entity.visit.TriageQuestion
import com.taldavo.sdk.internal.entity.AbsHashableEntity
import com.taldavo.sdk.internal.entity.AbsParcelableEntity

internal class TriageQuestionImpl : AbsHashableEntity(), TriageQuestion {

    private var answer: String? = null
    private var question: String = ""

    fun setQuestion(question: String) {
        this.question = question
    }

    /**
     * @return member answer
     */
    override fun getAnswer(): String? = answer

    /**
     * Only the question text goes into the hashable array, so two questions with the same text but
     * different answers are treated alike.
     */
    public override fun getHashable() = arrayOf<Any>(getQuestion())

    /**
     * The question text.
     *
     * @return question text
     */
    override fun getQuestion(): String = question

    /**
     * A null answer clears any earlier answer.
     */
    override fun setAnswer(answer: String?) {
        this.answer = answer
    }

    companion object {
        @JvmField val CREATOR = AbsParcelableEntity.EntityCreator(TriageQuestionImpl::class.java)
    }
}
