/*
 * Holds connection counts and flags for a conference, filled by Gson from the JSON object with
 * these keys. Every field is private and is set only through deserialization or parceling. The
 * counts start at zero and the flags at false.
 */
package com.taldavo.sdk.internal.entity.visit

import com.taldavo.sdk.internal.entity.AbsParcelableEntity
import com.taldavo.sdk.internal.entity.AbsSDKEntity
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Encapsulates a structure containing metric information about the conference for a provisioned ongoing Visit.
 *
 */
internal class ConferenceMetrics : AbsSDKEntity() {
  @SerializedName("allConnected")
  @Expose
  private var allConnected: Boolean = false
  @SerializedName("aProviderAndMemberConnected")
  @Expose
  private var providerAndMemberConnected: Boolean = false
  @SerializedName("membersConnected")
  @Expose
  private var membersConnected: Int = 0
  @SerializedName("providersConnected")
  @Expose
  private var providersConnected: Int = 0
  @SerializedName("facilitatorsConnected")
  @Expose
  private var facilitatorsConnected: Int = 0
  @SerializedName("translatorsConnected")
  @Expose
  private var translatorsConnected: Int = 0
  @SerializedName("inflightCount")
  @Expose
  private var inflightCount: Int = 0
  @SerializedName("disconnected")
  @Expose
  private var disconnected: Int = 0
  @SerializedName("failed")
  @Expose
  private var failed: Int = 0

  /**
   * Static Parcelable creator for this class.
   */
  companion object {
    /**
     * The constant CREATOR.
     */
    @JvmField val CREATOR = AbsParcelableEntity.EntityCreator(ConferenceMetrics::class.java)
  }
}
