/*
 * Holds one chat report parsed by Gson: the chatItems messages and lastOrdinal, which start as an
 * empty list and zero.
 */
package com.taldavo.sdk.internal.entity.visit

import com.taldavo.sdk.entity.visit.ChatReport
import com.taldavo.sdk.internal.entity.AbsParcelableEntity
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Chat report impl.
 */
class ChatReportImpl : AbsParcelableEntity(), ChatReport {
  /** {@inheritDoc} */
  @SerializedName("lastOrdinal")
  @Expose
  override val lastOrdinal: Long = 0
  /** {@inheritDoc} */
  @SerializedName("chatItems")
  @Expose
  override val chatItems: List<ChatItemImpl> = emptyList()

  /**
   * Parcelable creator for ChatReportImpl.
   */
  companion object {
    /**
     * The constant CREATOR.
     */
    @JvmField val CREATOR = AbsParcelableEntity.EntityCreator(ChatReportImpl::class.java)
  }
}
