/*
 * Builds argument-less navigation directions for the two actions leaving the out-of-pocket screen,
 * each wrapping only its action id.
 */
package com.talderia.ui.out_of_pocket

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.talderia.R

class OutOfPocketExpensesFragmentDirections private constructor() {
  companion object {
    fun actionOop(): NavDirections = ActionOnlyNavDirections(R.id.action_oop)

    fun actionDentalShbp(): NavDirections = ActionOnlyNavDirections(R.id.action_dental_shbp)
  }
}
