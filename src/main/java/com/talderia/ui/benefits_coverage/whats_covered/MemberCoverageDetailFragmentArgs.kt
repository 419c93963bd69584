/*
 * Carries five required string navigation arguments for the member coverage detail screen and
 * converts them to and from a Bundle or a SavedStateHandle. toBundle and toSavedStateHandle store
 * each property under a key equal to its name, and fromBundle and fromSavedStateHandle read those
 * same keys back to rebuild an equal instance. Both readers throw IllegalArgumentException when
 * any key is absent or holds null. Keys are checked in the order title, memberId, coverageId,
 * serviceTypeCode, planId, so the first bad key decides the message.
 */
package com.talderia.ui.benefits_coverage.whats_covered

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class MemberCoverageDetailFragmentArgs(
  val title: String,
  val memberId: String,
  val coverageId: String,
  val serviceTypeCode: String,
  val planId: String
) : NavArgs {
  /**
   * The literal keys here must match the ones fromBundle reads; renaming one on only one side
   * makes fromBundle throw for that argument.
   */
  fun toBundle(): Bundle {
    val bundle = Bundle()
    bundle.putString("title", this.title)
    bundle.putString("memberId", this.memberId)
    bundle.putString("coverageId", this.coverageId)
    bundle.putString("serviceTypeCode", this.serviceTypeCode)
    bundle.putString("planId", this.planId)
    return bundle
  }

  /**
   * Uses the same keys as toBundle, so passing the result to fromSavedStateHandle gives back an
   * instance equal to this one.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["title"] = this.title
    result["memberId"] = this.memberId
    result["coverageId"] = this.coverageId
    result["serviceTypeCode"] = this.serviceTypeCode
    result["planId"] = this.planId
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): MemberCoverageDetailFragmentArgs {
      // Sets the loader the bundle uses when it unpacks its contents, before any read below
      // touches them.
      bundle.setClassLoader(MemberCoverageDetailFragmentArgs::class.java.classLoader)
      val __title : String?
      if (bundle.containsKey("title")) {
        __title = bundle.getString("title")
        if (__title == null) {
          throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      }
      val __memberId : String?
      if (bundle.containsKey("memberId")) {
        __memberId = bundle.getString("memberId")
        if (__memberId == null) {
          throw IllegalArgumentException("Argument \"memberId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"memberId\" is missing and does not have an android:defaultValue")
      }
      val __coverageId : String?
      if (bundle.containsKey("coverageId")) {
        __coverageId = bundle.getString("coverageId")
        if (__coverageId == null) {
          throw IllegalArgumentException("Argument \"coverageId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"coverageId\" is missing and does not have an android:defaultValue")
      }
      val __serviceTypeCode : String?
      if (bundle.containsKey("serviceTypeCode")) {
        __serviceTypeCode = bundle.getString("serviceTypeCode")
        if (__serviceTypeCode == null) {
          throw IllegalArgumentException("Argument \"serviceTypeCode\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"serviceTypeCode\" is missing and does not have an android:defaultValue")
      }
      val __planId : String?
      if (bundle.containsKey("planId")) {
        __planId = bundle.getString("planId")
        if (__planId == null) {
          throw IllegalArgumentException("Argument \"planId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"planId\" is missing and does not have an android:defaultValue")
      }
      // Reached only when all five reads gave non-null values, so each one can be passed where a
      // non-null String is required.
      return MemberCoverageDetailFragmentArgs(__title, __memberId, __coverageId, __serviceTypeCode, __planId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MemberCoverageDetailFragmentArgs {
      val __title : String?
      if (savedStateHandle.contains("title")) {
        // The expected type String? comes from the declaration above, which tells the generic get
        // what to return.
        __title = savedStateHandle["title"]
        if (__title == null) {
          throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      }
      val __memberId : String?
      if (savedStateHandle.contains("memberId")) {
        __memberId = savedStateHandle["memberId"]
        if (__memberId == null) {
          throw IllegalArgumentException("Argument \"memberId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"memberId\" is missing and does not have an android:defaultValue")
      }
      val __coverageId : String?
      if (savedStateHandle.contains("coverageId")) {
        __coverageId = savedStateHandle["coverageId"]
        if (__coverageId == null) {
          throw IllegalArgumentException("Argument \"coverageId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"coverageId\" is missing and does not have an android:defaultValue")
      }
      val __serviceTypeCode : String?
      if (savedStateHandle.contains("serviceTypeCode")) {
        __serviceTypeCode = savedStateHandle["serviceTypeCode"]
        if (__serviceTypeCode == null) {
          throw IllegalArgumentException("Argument \"serviceTypeCode\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"serviceTypeCode\" is missing and does not have an android:defaultValue")
      }
      val __planId : String?
      if (savedStateHandle.contains("planId")) {
        __planId = savedStateHandle["planId"]
        if (__planId == null) {
          throw IllegalArgumentException("Argument \"planId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"planId\" is missing and does not have an android:defaultValue")
      }
      return MemberCoverageDetailFragmentArgs(__title, __memberId, __coverageId, __serviceTypeCode,
          __planId)
    }
  }
}
