/*
 * Describes a credit card type read from JSON: its name, CVV length, number regex and type code.
 * Its setters are private, so the type code alone decides equality and hashing.
 */
package com.taldavo.sdk.internal.entity.billing

import com.taldavo.sdk.entity.billing.CreditCardType
import com.taldavo.sdk.internal.entity.AbsParcelableEntity
import com.taldavo.sdk.internal.entity.AbsSDKEntity
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class CreditCardTypeImpl : AbsSDKEntity(), CreditCardType {

  @SerializedName("cvvLength")
  @Expose
  final override var cvvLength = 0
    private set

  @SerializedName("name")
  @Expose
  final override var name: String = ""
    private set

  @SerializedName("type")
  @Expose
  final override var type: String = ""
    private set

  @SerializedName("regex")
  @Expose
  final override var regex: String = ""
    private set

  override fun equals(other: Any?): Boolean {
    // Two types with the same code but different names or regexes are equal. The other object may
    // be any CreditCardType, not only this class.
    return other != null && other is CreditCardType && other.type == type
  }

  override fun hashCode(): Int {
    // This is built from the same code as equals, so equal types hash alike in sets and maps.
    return type.hashCode()
  }

  companion object {
    @JvmField
    val CREATOR = AbsParcelableEntity.EntityCreator(CreditCardTypeImpl::class.java)
  }
}
