/*
 * Describes one visit modality parsed by Gson: the JSON "name" key fills modalityType, which stays
 * "VIDEO" when absent, and localizedDisplayName may be null.
 */
package com.taldavo.sdk.internal.entity

import com.taldavo.sdk.entity.VisitModality
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlin.jvm.JvmField

class VisitModalityImpl : AbsParcelableEntity(), VisitModality {

  @SerializedName("name")
  @Expose
  override val modalityType: String = "VIDEO"
  @SerializedName("localizedDisplayName")
  @Expose
  override val localizedDisplayName: String? = null

  companion object {
    @JvmField
    val CREATOR = EntityCreator(VisitModalityImpl::class.java)
  }

}
