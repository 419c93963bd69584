package com.taldavo.sdk.internal.entity.visit

import com.taldavo.sdk.internal.entity.AbsParcelableEntity
import com.taldavo.sdk.internal.entity.AbsSDKEntity
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.Locale

/**
 * Encapsulates a structure containing information about a conference participant for a provisioned ongoing Visit.
 *
 */
class ConferenceParticipant : AbsSDKEntity() {
  @SerializedName("addDate")
  @Expose
  private var addDate: String? = null
  @SerializedName("joined")
  @Expose
  private var joined: Boolean = false
  /**
   * Gets the participant role.
   *
   * @return the role
   */
  @SerializedName("role")
  @Expose
  val role: String? = null
  @SerializedName("vendorId")
  @Expose
  private var vendorId: String? = null
  @SerializedName("modalityType")
  @Expose
  private var modalityType: String? = null

  /**
   * The vendorId of a participant in lower case. This may be null.
   *
   * @return the lower-cased vendor id, or null if there is none
   */
  public fun getNormalizedVendorId(): String? {
    // Lower-cased with the device's default locale, so compare it only with values lower-cased the
    // same way.
    vendorId?.let {
      return it.lowercase(Locale.getDefault())
    }

    // Null when the data has no vendorId.
    return null
  }

  companion object {
    /**
     * The constant CREATOR.
     */
    @JvmField val CREATOR = AbsParcelableEntity.EntityCreator(ConferenceParticipant::class.java)
  }
}
