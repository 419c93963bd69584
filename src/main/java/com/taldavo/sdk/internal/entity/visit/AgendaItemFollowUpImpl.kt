/*
 * Holds one follow-up agenda item that Gson fills from the JSON keys given in the annotations, and
 * exposes it through the AgendaItemFollowUp interface. The recurring flag and the created date are
 * stored privately under their JSON names and reached only through the computed getters below. The
 * created date arrives as text and is turned into an SDKLocalDate on every read.
 */
package com.taldavo.sdk.internal.entity.visit

import com.taldavo.sdk.entity.SDKLocalDate
import com.taldavo.sdk.entity.visit.AgendaItemFollowUp
import com.taldavo.sdk.internal.entity.AbsIdEntity
import com.taldavo.sdk.internal.entity.AbsParcelableEntity
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.TimeZone

/**
 * Agenda item follow up impl.
 */
open class AgendaItemFollowUpImpl : AbsIdEntity(), AgendaItemFollowUp {

  @SerializedName("isRecurring")
  @Expose
  private val recurring: Boolean = false
  /** {@inheritDoc} */
  @SerializedName("duration")
  @Expose
  override val duration: String? = null
  /** {@inheritDoc} */
  @SerializedName("description")
  @Expose
  override val description: String = ""
  /** {@inheritDoc} */
  @SerializedName("frequency")
  @Expose
  override val frequency: String? = null
  /** {@inheritDoc} */
  @SerializedName("type")
  @Expose
  override val type: String? = null
  @SerializedName("createdDate")
  @Expose
  private val createdDateText: String? = null

  /**
   * Recomputed on each access: null text gives null, and "1500" becomes 1500L, passed to
   * SDKLocalDate.valueOf with the default zone current at the time of the read. Text that is not a
   * whole number makes toLong throw NumberFormatException.
   */
  override val createdDate: SDKLocalDate? get() = createdDateText?.toLong()?.let {
    SDKLocalDate.valueOf(it, TimeZone.getDefault())
  }

  override val isRecurring: Boolean get() = recurring

  companion object {
    @JvmField val CREATOR = AbsParcelableEntity.EntityCreator(AgendaItemFollowUpImpl::class.java)
  }
}
