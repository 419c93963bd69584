package com.taldavo.sdk.internal.entity.visit

import androidx.annotation.VisibleForTesting
import com.taldavo.sdk.internal.entity.AbsParcelableEntity
import com.taldavo.sdk.internal.entity.AbsSDKEntity
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Encapsulates a structure containing metadata about the conference for a provisioned ongoing Visit.
 *
 */
open class Conference : AbsSDKEntity() {
  @SerializedName("addDate")
  @Expose
  private var addDate: String? = null
  /**
   * Gets access code.
   *
   * @return the access code
   */
  @SerializedName("accessCode")
  @Expose
  var accessCode: String? = null
    /**
     * Private setter: outside code can read the access code but not change it. Only
     * deserialization fills it, as with roomId, serviceUrl and selectedModalityType.
     */
    private set
  /**
   * Gets room id.
   *
   * @return the room id
   */
  @SerializedName("roomId")
  @Expose
  var roomId: String? = null
    private set
  /**
   * Gets service url.
   *
   * @return the service url
   */
  @SerializedName("serviceURL")
  @Expose
  var serviceUrl: String? = null
    private set
  @SerializedName("isActive")
  @Expose
  private var active: Boolean = false
  /**
   * Gets selected modality type.
   *
   * @return the selected modality type
   */
  @SerializedName("selectedModalityType")
  @Expose
  var selectedModalityType: String? = null
    private set
  /**
   * Get the participants in the provision instance
   *
   * @return the list of conference participants for the provision instance.
   */
  @SerializedName("participants")
  @Expose
  @JvmField
  internal var participants: List<ConferenceParticipant>? = null
  @SerializedName("metrics")
  @Expose
  private var metrics: ConferenceMetrics? = null
  /**
   * The conferencing platform of the visit: "CHAT" or "PEXIP_RTC_VIDEO".
   */
  @SerializedName("platformType")
  @Expose
  var platformType: String? = null
    private set

  /**
   * Find the first participant with the given role.
   *
   * @param role  the role of the conference participant
   * @return the conference participant, or null if no participant has the role
   */
  @VisibleForTesting
  fun findParticipant(role: String): ConferenceParticipant? {
    // A null participants list is handled like an empty one, and both give null.
    participants?.let {
      for (participant in it) {
        // Exact, case-sensitive match in list order; the first match wins and later participants
        // with the same role are ignored. A null role never matches.
        if (role == participant.role) {
          return participant
        }
      }
    }
    return null
  }

  /**
   * Get conference participant with role for a MEMBER/PATIENT
   *
   * @return the conference participant for the patient/member of the provisioned instance
   */
  public fun getMemberParticipant(): ConferenceParticipant? {
    // The role text must match the server's spelling exactly, since the comparison is
    // case-sensitive.
    return findParticipant("MEMBER")
  }

  /**
   * Get conference participant with role for a PROVIDER
   *
   * @return  the conference participaint for the provider of the provisioned instance
   */
  public fun getProviderParticipant(): ConferenceParticipant? {
    // Null when no participant has the role, or when there are no participants at all.
    return findParticipant("PROVIDER")
  }

  companion object {
    /**
     * The constant CREATOR.
     */
    @JvmField val CREATOR = AbsParcelableEntity.EntityCreator(Conference::class.java)
  }
}
