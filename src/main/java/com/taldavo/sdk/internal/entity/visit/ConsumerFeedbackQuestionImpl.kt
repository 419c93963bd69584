package com.taldavo.sdk.internal.entity.visit

import com.taldavo.sdk.entity.visit.ConsumerFeedbackQuestion
import com.taldavo.sdk.internal.entity.AbsHashableEntity
import com.taldavo.sdk.internal.entity.AbsParcelableEntity
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Consumer feedback question impl.
 */
open class ConsumerFeedbackQuestionImpl : AbsHashableEntity(), ConsumerFeedbackQuestion {
  /**
   * Read from the "show" key and exposed read-only as isShow. Only questionText and
   * responseOptions feed hashable, so show and the user's questionAnswer play no part in it.
   */
  @SerializedName("show")
  @Expose
  private var show: Boolean = false
  /**
   * Gets question text.
   *
   * @return the question text
   */
  @SerializedName("questionText")
  @Expose
  override val questionText: String? = null
  /**
   * Gets question answer.
   *
   * @return the question answer
   */
  /**
   * Sets question answer.
   *
   * @param answer the answer
   */
  /** {@inheritDoc} */
  override var questionAnswer: String? = null
  /**
   * Gets response options.
   *
   * @return the response options
   */
  /** {@inheritDoc} */
  @SerializedName("responseOptions")
  @Expose
  override val responseOptions: List<String> = ArrayList()

  /** {@inheritDoc} */
  override val isShow: Boolean
    get() = show
  /** {@inheritDoc} */
  override val hashable: Array<Any?>
    get() = arrayOf(questionText, responseOptions)

  companion object {
    /**
     * The constant CREATOR.
     */
    @JvmField val CREATOR = AbsParcelableEntity.EntityCreator(ConsumerFeedbackQuestionImpl::class.java)
  }
}
