/*
 * Builds the navigation action to the dental list destination and packs the filter values, the
 * accumulator model and a type string into a Bundle. Callers use the companion factory, which
 * returns the action as NavDirections. A new Bundle is built each time arguments is read.
 */
package com.talderia.ui.claims.out_of_pocket.dental_shbp

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.talderia.R
import com.talderia.ui.claims.out_of_pocket.dental_shbp.model.SHBPDentalModel
import java.io.Serializable

class DentalExpenseFragmentDirections private constructor() {
  data class ActionDentalShbpList(
    val filteredValues: DentalFiltersModel?,
    val shbpAccumModel: SHBPDentalModel?,
    val shbpType: String = "",
  ) : NavDirections {
    override val actionId: Int = R.id.action_dental_shbp_list

    @Suppress("UNCHECKED_CAST")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Picks Parcelable first and Serializable second by checking the declared class, not the
        // value, so a null filteredValues is still stored under its key.
        if (Parcelable::class.java.isAssignableFrom(DentalFiltersModel::class.java)) {
          result.putParcelable("filteredValues", this.filteredValues as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(DentalFiltersModel::class.java)) {
          result.putSerializable("filteredValues", this.filteredValues as Serializable?)
        } else {
          // Thrown when arguments is read, not when the action is created, if the model class
          // implements neither interface.
          throw UnsupportedOperationException(DentalFiltersModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(SHBPDentalModel::class.java)) {
          result.putParcelable("shbpAccumModel", this.shbpAccumModel as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(SHBPDentalModel::class.java)) {
          result.putSerializable("shbpAccumModel", this.shbpAccumModel as Serializable?)
        } else {
          throw UnsupportedOperationException(SHBPDentalModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Holds an empty string when the caller leaves shbpType out.
        result.putString("shbpType", this.shbpType)
        return result
      }
  }

  companion object {
    fun actionDentalShbpList(
      filteredValues: DentalFiltersModel?,
      shbpAccumModel: SHBPDentalModel?,
      shbpType: String = "",
    ): NavDirections = ActionDentalShbpList(filteredValues, shbpAccumModel, shbpType)
  }
}
