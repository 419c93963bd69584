/*
 * Mutable row model pairing a Consumer with its display name and a checked flag.
 */
package com.talderia.ui.tele_medicine.model

import com.taldavo.sdk.entity.consumer.Consumer

data class AddChildItem(var consumerData: Consumer, var fullName: String, var isChecked: Boolean)
