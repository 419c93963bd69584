/*
 * Holds one appointment that Gson fills from the annotated JSON keys, with nested provider,
 * consumer, cost, schedule and topic entities. The consumer, cost, specialty, topics and several
 * strings start as empty objects or empty text rather than null. applyConsumerProxy is the only
 * step that changes state after parsing. It reads consumerProxy, so it is only meaningful once the
 * fields have been filled.
 */
package com.taldavo.sdk.internal.entity.visit

import com.taldavo.sdk.entity.visit.Appointment
import com.taldavo.sdk.internal.entity.AbsIdEntity
import com.taldavo.sdk.internal.entity.AbsParcelableEntity
import com.taldavo.sdk.internal.entity.VisitModalityImpl
import com.taldavo.sdk.internal.entity.consumer.ConsumerImpl
import com.taldavo.sdk.internal.entity.consumer.ConsumerInfoImpl
import com.taldavo.sdk.internal.entity.provider.ProviderImpl
import com.taldavo.sdk.internal.entity.provider.ProviderTypeImpl
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Appointment impl.
 */
class AppointmentImpl : AbsIdEntity(), Appointment {
  /** {@inheritDoc} */
  @SerializedName("assignedProvider")
  @Expose
  override val assignedProvider: ProviderImpl? = null
  @SerializedName("providerProxy")
  @Expose
  private var providerProxy: ProviderImpl? = null
  /** {@inheritDoc} */
  @SerializedName("member")
  @Expose
  override val consumer: ConsumerImpl = ConsumerImpl()
  /** {@inheritDoc} */
  @SerializedName("memberProxy")
  @Expose
  override val consumerProxy: ConsumerInfoImpl? = null
  /** {@inheritDoc} */
  @SerializedName("cost")
  @Expose
  override val cost: VisitCostImpl = VisitCostImpl()
  /** {@inheritDoc} */
  @SerializedName("schedule")
  @Expose
  override val schedule: VisitScheduleImpl? = null
  /** {@inheritDoc} */
  @SerializedName("checkInStatus")
  @Expose
  override val checkInStatus = ""
  /** {@inheritDoc} */
  @SerializedName("topics")
  @Expose
  override val topics: List<TopicImpl> = ArrayList()
  /** {@inheritDoc} */
  @SerializedName("practiceName")
  @Expose
  override val practiceName = ""
  /** {@inheritDoc} */
  @SerializedName("disposition")
  @Expose
  override val disposition: String = ""
  /** {@inheritDoc} */
  @SerializedName("specialty")
  @Expose
  override val specialty = ProviderTypeImpl()
  /** {@inheritDoc} */
  @SerializedName("noteToPatient")
  @Expose
  override val noteToPatient: String? = null
  /** {@inheritDoc} */
  @SerializedName("modality")
  @Expose
  override val modality: VisitModalityImpl? = null
  /**
   * The raw override phone and the formatted override phone are private under their JSON names.
   * They are exposed through initiatorOverridePhoneNumber and
   * formattedInitiatorOverridePhoneNumber below.
   */
  @SerializedName("initiatorEngagementOverridePhone")
  @Expose
  private var initiatorOverridePhone: String? = null
  @SerializedName("formattedInitiatorEngagementOverridePhone")
  @Expose
  private var formattedInitiatorOverridePhone: String? = null
  /** {@inheritDoc} */
  @SerializedName("sourceId")
  @Expose
  override val sourceId: String? = null

  /**
   * Applies the consumer proxy's id to the consumer, if a consumer proxy is present.
   */
  fun applyConsumerProxy() {
    // With no proxy, the consumer stays as parsed. With a proxy, the consumer's id is overwritten
    // by the proxy's id, so calling this twice gives the same result as calling it once.
    consumerProxy?.let {
      consumer.consumerId = it.id
    }
  }

  /**
   * Returns the stored text unchanged, null when the key was absent.
   */
  override val initiatorOverridePhoneNumber: String?
    get() = initiatorOverridePhone

  override val formattedInitiatorOverridePhoneNumber: String?
    get() = formattedInitiatorOverridePhone

  companion object {
    /**
     * Creator for rebuilding an AppointmentImpl from a Parcel, exposed as a static field.
     */
    @JvmField val CREATOR = AbsParcelableEntity.EntityCreator(AppointmentImpl::class.java)
  }
}
