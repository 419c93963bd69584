/*
 * Holds a bill's amounts, due date, billing period, document id and line-of-business list as
 * nullable Parcelable fields.
 */
package com.talderia.paymentandbillings.entities.parcelable

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class BillDetails(
    var balanceDue: String? = null,
    var dueDate: String? = null,
    var billAmount: String? = null,
    var billingPeriod: String? = null,
    var documentId: String? = null,
    var LineOfBusiness: ArrayList<String>? = ArrayList()
): Parcelable
