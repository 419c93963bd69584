/*
 * Holds one guest invite parsed from JSON: the invited email and who issued the invite.
 */
package com.taldavo.sdk.internal.entity.visit

import com.taldavo.sdk.internal.entity.AbsParcelableEntity
import com.taldavo.sdk.internal.entity.AbsSDKEntity
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Guest invite for a visit.
 */
internal class GuestInvite : AbsSDKEntity() {

  @SerializedName("email")
  @Expose
  private val email: String? = null

  fun getEmail(): String? {
    return email
  }

  @SerializedName("inviter")
  @Expose
  private val inviter: String? = null

  /**
   * Case-sensitive: an inviter of "member", or a null inviter, gives false.
   */
  val isMemberInvite: Boolean
    get() = "MEMBER" == inviter

  companion object {

    @JvmField
    val CREATOR = AbsParcelableEntity.EntityCreator(GuestInvite::class.java)
  }
}
