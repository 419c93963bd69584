/*
 * Holds one group record of optional date and number strings plus lines of business, decodable by
 * kotlinx.serialization and passable between Android components as Parcelable.
 */
package com.talderia.paymentandbillings.entities.serializable

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Absent keys decode to the defaults: null for each string, and an empty list for lineOfBusiness.
 */
@Serializable
@Parcelize
data class Groups(
  val effectiveDate: String? = null,
  val enrollmentSourceSystem: String? = null,
  val mainGroupNumber: String? = null,
  val subGroupNumber: String? = null,
  val terminationDate: String? = null,
  val lineOfBusiness: ArrayList<String>? = arrayListOf()
) : Parcelable
