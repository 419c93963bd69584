/*
 * Carries one TURN server entry parsed by Gson: a list of URLs plus the matching username and
 * credential, any of which is null when absent.
 */
package com.taldavo.sdk.internal.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlin.jvm.JvmField

class TurnServerConfiguration : AbsParcelableEntity() {

  @SerializedName("urls")
  @Expose
  val urls: List<String>? = null

  @SerializedName("username")
  @Expose
  val username: String? = null

  @SerializedName("credential")
  @Expose
  val credential: String? = null

  companion object {
    @JvmField
    val CREATOR = EntityCreator(TurnServerConfiguration::class.java)
  }

}
