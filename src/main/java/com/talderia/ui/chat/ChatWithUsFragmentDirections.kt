/*
 * Navigation directions from the chat screen: each destination is a NavDirections whose arguments
 * bundle is built from its fields on every read. The sub-category routes pass only the category
 * title, the technical route also passes a sub-category but no reason code, and the remaining
 * routes pass no arguments.
 */
package com.talderia.ui.chat

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.talderia.R

/**
 * Private constructor; directions come only from the companion factories.
 */
class ChatWithUsFragmentDirections private constructor() {
  /**
   * To the chat enrollment screen for a category without sub-categories (technical support).
   */
  data class TechnicalCWH(
    val category: String,
    val subCategory: String
  ) : NavDirections {
    override val actionId: Int = R.id.technicalCWH

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Keys must match what the target reads; the enrollment reads "category" and "subCategory"
        // and, with no "reasonCode", uses the category as the reason.
        result.putString("category", this.category)
        result.putString("subCategory", this.subCategory)
        return result
      }
  }

  /**
   * To the behavioral health sub-categories.
   */
  data class BehavioralHealthCWU(
    val category: String
  ) : NavDirections {
    override val actionId: Int = R.id.behavioralHealthCWU

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("category", this.category)
        return result
      }
  }

  /**
   * To the medical sub-categories.
   */
  data class MedicalCWU(
    val category: String
  ) : NavDirections {
    override val actionId: Int = R.id.medicalCWU

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("category", this.category)
        return result
      }
  }

  companion object {
    /**
     * Action-only directions carry an empty arguments bundle.
     */
    fun emailComposeHnjh(): NavDirections = ActionOnlyNavDirections(R.id.emailComposeHnjh)

    fun emailUs(): NavDirections = ActionOnlyNavDirections(R.id.emailUs)

    fun faqsActionFromChat(): NavDirections = ActionOnlyNavDirections(R.id.faqsActionFromChat)

    fun healthGuideVideo(): NavDirections = ActionOnlyNavDirections(R.id.healthGuideVideo)

    fun technicalCWH(category: String, subCategory: String): NavDirections =
        TechnicalCWH(category, subCategory)

    fun behavioralHealthCWU(category: String): NavDirections = BehavioralHealthCWU(category)

    fun medicalCWU(category: String): NavDirections = MedicalCWU(category)
  }
}
