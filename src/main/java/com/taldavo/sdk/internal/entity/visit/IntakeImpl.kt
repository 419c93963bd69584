/*
 * Holds the intake health lists (conditions, allergies and medications) and the topics, all parsed
 * by Gson.
 */
package com.taldavo.sdk.internal.entity.visit

import com.taldavo.sdk.entity.visit.Intake
import com.taldavo.sdk.internal.entity.AbsParcelableEntity
import com.taldavo.sdk.internal.entity.health.ConsumerHealthItemImpl
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Intake information.
 */
class IntakeImpl : AbsParcelableEntity(), Intake {
  /** {@inheritDoc} */
  @SerializedName("conditions")
  @Expose
  override val conditions = emptyList<ConsumerHealthItemImpl>()
  /** {@inheritDoc} */
  @SerializedName("allergies")
  @Expose
  override val allergies: List<ConsumerHealthItemImpl> = conditions
  /** {@inheritDoc} */
  @SerializedName("medications")
  @Expose
  override val medications: List<ConsumerHealthItemImpl> = allergies
  /** {@inheritDoc} */
  @SerializedName("topics")
  @Expose
  override val topics: List<TopicImpl> = emptyList()

  /**
   * Before parsing, allergies and medications are set from conditions, so all three refer to one
   * empty list until Gson replaces them. The static Parcelable creator follows.
   */
  companion object {
    /**
     * The constant CREATOR.
     */
    @JvmField val CREATOR = AbsParcelableEntity.EntityCreator(IntakeImpl::class.java)
  }
}
