/*
 * Builds navigation directions for the two actions that leave the dental screen: the filter screen
 * and the expense summary. Each data class pairs a fixed action id with a Bundle of its arguments,
 * and the companion functions return them typed as NavDirections. The Bundle is built anew on
 * every read of arguments. Each model goes in as Parcelable if its class implements that, else as
 * Serializable, else the read throws.
 */
package com.talderia.ui.claims.out_of_pocket.dental_shbp

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.talderia.R
import com.talderia.ui.claims.out_of_pocket.dental_shbp.model.DentalClaimMemberModel
import java.io.Serializable

@SuppressLint("RestrictedApi")
class SHBPDentalFragmentDirections private constructor() {

  data class ActionDentalFilter(
    val filteredValues: DentalFiltersModel?,
    val filterType: String = "",
    val shbpType: String = ""
  ) : NavDirections {
    override val actionId: Int = R.id.action_dental_filter

    override val arguments: Bundle
        @Suppress("CAST_NEVER_SUCCEEDS")
        get() {
          val result = Bundle()
          // The keys must match the argument names the destination reads. The defaults make both
          // strings empty rather than absent, so these keys are always present.
          result.putString("filterType", this.filterType)
          result.putString("shbpType", this.shbpType)
          // The test looks at the declared class, not the runtime value, so a null filteredValues
          // still picks a branch and is stored as a null entry. A class that implements both
          // interfaces is written as Parcelable.
          if (Parcelable::class.java.isAssignableFrom(DentalFiltersModel::class.java)) {
            result.putParcelable("filteredValues", this.filteredValues as Parcelable?)
          } else if (Serializable::class.java.isAssignableFrom(DentalFiltersModel::class.java)) {
            result.putSerializable("filteredValues", this.filteredValues as Serializable?)
          } else {
            // This is thrown only when arguments is read, not when the direction object is built.
            throw UnsupportedOperationException(DentalFiltersModel::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
          }
          return result
        }
  }

  data class ActionDentalExpenseSummary(
    val dentalExpenseSummary: com.talderia.ui.claims.out_of_pocket.dental_shbp.model.DentalClaimMemberModel?,
    val intentFrom: String? = ""
  ) : NavDirections {
    override val actionId: Int = R.id.action_dental_expense_summary

    override val arguments: Bundle
        @Suppress("CAST_NEVER_SUCCEEDS")
        get() {
          val result = Bundle()
          // The same class-based choice as the filter action applies here. A null summary is
          // stored under its key as a null value.
          if (Parcelable::class.java.isAssignableFrom(com.talderia.ui.claims.out_of_pocket.dental_shbp.model.DentalClaimMemberModel::class.java)) {
            result.putParcelable("dentalExpenseSummary", this.dentalExpenseSummary as Parcelable?)
          } else if (Serializable::class.java.isAssignableFrom(com.talderia.ui.claims.out_of_pocket.dental_shbp.model.DentalClaimMemberModel::class.java)) {
            result.putSerializable("dentalExpenseSummary", this.dentalExpenseSummary as Serializable?)
          } else {
            throw UnsupportedOperationException(com.talderia.ui.claims.out_of_pocket.dental_shbp.model.DentalClaimMemberModel::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
          }
          // intentFrom is nullable; passing null stores a null string, while omitting it stores an
          // empty one.
          result.putString("intentFrom", this.intentFrom)
          return result
        }
  }

  companion object {
    fun actionDentalFilter(
      filteredValues: DentalFiltersModel?,
      filterType: String = "",
      shbpType: String = ""
    ): NavDirections = ActionDentalFilter(filteredValues, filterType, shbpType)

    fun actionDentalExpenseSummary(dentalExpenseSummary:
        com.talderia.ui.claims.out_of_pocket.dental_shbp.model.DentalClaimMemberModel?, intentFrom: String?
        = ""): NavDirections = ActionDentalExpenseSummary(dentalExpenseSummary, intentFrom)
  }
}
