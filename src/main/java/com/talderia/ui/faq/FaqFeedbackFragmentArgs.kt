/*
 * Converts the two string arguments of the feedback screen between this data object, a Bundle and
 * a SavedStateHandle, in both directions. Both readers apply the same rule to each key: an absent
 * key gives the constructor default, a key present with a null value throws
 * IllegalArgumentException, and any other value is used as is. The writers put both keys every
 * time, so passing the result of toBundle to fromBundle gives an equal object.
 */
package com.talderia.ui.faq

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class FaqFeedbackFragmentArgs(
  val subjectId: String = "subjectId",
  val subject: String = "subject"
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("subjectId", this.subjectId)
    result.putString("subject", this.subject)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("subjectId", this.subjectId)
    result.set("subject", this.subject)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): FaqFeedbackFragmentArgs {
      // Sets the bundle's class loader to this class's loader before any value is read.
      bundle.setClassLoader(FaqFeedbackFragmentArgs::class.java.classLoader)
      val __subjectId : String?
      if (bundle.containsKey("subjectId")) {
        __subjectId = bundle.getString("subjectId")
        // Presence and nullness are checked separately because containsKey is true for a key
        // stored with null, and that case is rejected rather than replaced by the default.
        if (__subjectId == null) {
          throw IllegalArgumentException("Argument \"subjectId\" is marked as non-null but was passed a null value.")
        }
      } else {
        __subjectId = "subjectId"
      }
      val __subject : String?
      if (bundle.containsKey("subject")) {
        __subject = bundle.getString("subject")
        if (__subject == null) {
          throw IllegalArgumentException("Argument \"subject\" is marked as non-null but was passed a null value.")
        }
      } else {
        __subject = "subject"
      }
      return FaqFeedbackFragmentArgs(__subjectId, __subject)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FaqFeedbackFragmentArgs {
      val __subjectId : String?
      if (savedStateHandle.contains("subjectId")) {
        __subjectId = savedStateHandle["subjectId"]
        if (__subjectId == null) {
          throw IllegalArgumentException("Argument \"subjectId\" is marked as non-null but was passed a null value")
        }
      } else {
        __subjectId = "subjectId"
      }
      val __subject : String?
      if (savedStateHandle.contains("subject")) {
        __subject = savedStateHandle["subject"]
        if (__subject == null) {
          throw IllegalArgumentException("Argument \"subject\" is marked as non-null but was passed a null value")
        }
      } else {
        __subject = "subject"
      }
      return FaqFeedbackFragmentArgs(__subjectId, __subject)
    }
  }
}
