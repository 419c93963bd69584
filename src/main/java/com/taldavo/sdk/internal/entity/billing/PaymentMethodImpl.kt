/*
 * Represents a stored payment method as read-only data filled from JSON. It covers the expiry flag
 * and date, billing name and address, card type and last digits, with the id handled by
 * AbsIdEntity. Outside code cannot change any property, because the setters are private or the
 * properties are vals.
 */
package com.taldavo.sdk.internal.entity.billing

import com.taldavo.sdk.entity.billing.PaymentMethod
import com.taldavo.sdk.internal.entity.AbsIdEntity
import com.taldavo.sdk.internal.entity.AbsParcelableEntity
import com.taldavo.sdk.internal.entity.AddressImpl
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class PaymentMethodImpl : AbsIdEntity(), PaymentMethod {

  @SerializedName("expired")
  @Expose
  final override var isExpired = false
    private set

  @SerializedName("expirationMonth")
  @Expose
  final override var expirationMonth = 0
    private set

  @SerializedName("expirationYear")
  @Expose
  final override var expirationYear = 0
    private set

  @SerializedName("billingName")
  @Expose
  override val billingName: String = ""

  @SerializedName("billingAddress")
  @Expose
  override val billingAddress = AddressImpl()

  @SerializedName("type")
  @Expose
  final override var type: String = ""
    private set

  @SerializedName("lastDigits")
  @Expose
  override val lastDigits: String = ""

  companion object {
    @JvmField
    val CREATOR = AbsParcelableEntity.EntityCreator(PaymentMethodImpl::class.java)
  }
}
