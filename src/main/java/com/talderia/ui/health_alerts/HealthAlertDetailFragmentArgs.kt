/*
 * Carries the five values the health alert detail screen needs and converts them to and from a
 * Bundle and a SavedStateHandle under the same five string keys. toBundle and toSavedStateHandle
 * write each field under its key, and the companion's fromBundle and fromSavedStateHandle read
 * them back, so a key renamed in one writer must be renamed in the matching reader too. The two
 * advisory objects are stored as Parcelable when their class implements it, otherwise as
 * Serializable. Any other class makes every conversion throw UnsupportedOperationException.
 * Reading throws IllegalArgumentException at the first key that is missing or holds null.
 */
package com.talderia.ui.health_alerts

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.talderia.model.HealthAlertResponse.Member.Advisory
import com.talderia.model.advisory.HealthAdvisory
import java.io.Serializable

data class HealthAlertDetailFragmentArgs(
  val memberId: String,
  val advisoryList: Advisory,
  val advisoryHealthList: HealthAdvisory,
  val title: String,
  val allowedAccess: Int
) : NavArgs {
  /**
   * Builds a new Bundle on each call. The Parcelable test runs first, so a class that implements
   * both interfaces is stored with putParcelable, and fromBundle's untyped get reads either form
   * back.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("memberId", this.memberId)
    // The check looks at the declared class, not the runtime object, so for a given build the same
    // branch is taken on every call.
    if (Parcelable::class.java.isAssignableFrom(Advisory::class.java)) {
      result.putParcelable("advisoryList", this.advisoryList as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Advisory::class.java)) {
      result.putSerializable("advisoryList", this.advisoryList as Serializable)
    } else {
      throw UnsupportedOperationException(Advisory::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(HealthAdvisory::class.java)) {
      result.putParcelable("advisoryHealthList", this.advisoryHealthList as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(HealthAdvisory::class.java)) {
      result.putSerializable("advisoryHealthList", this.advisoryHealthList as Serializable)
    } else {
      throw UnsupportedOperationException(HealthAdvisory::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putString("title", this.title)
    // allowedAccess goes in as a primitive int, so it can never be null in the Bundle.
    result.putInt("allowedAccess", this.allowedAccess)
    return result
  }

  /**
   * Uses the same keys and the same Parcelable-before-Serializable choice as toBundle, for
   * arguments held in a SavedStateHandle rather than a Bundle.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["memberId"] = this.memberId
    if (Parcelable::class.java.isAssignableFrom(Advisory::class.java)) {
      result["advisoryList"] = this.advisoryList as Parcelable
    } else if (Serializable::class.java.isAssignableFrom(Advisory::class.java)) {
      result["advisoryList"] = this.advisoryList as Serializable
    } else {
      throw UnsupportedOperationException(Advisory::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(HealthAdvisory::class.java)) {
      result["advisoryHealthList"] = this.advisoryHealthList as Parcelable
    } else if (Serializable::class.java.isAssignableFrom(HealthAdvisory::class.java)) {
      result["advisoryHealthList"] = this.advisoryHealthList as Serializable
    } else {
      throw UnsupportedOperationException(HealthAdvisory::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result["title"] = this.title
    result["allowedAccess"] = this.allowedAccess
    return result
  }

  /**
   * Folds the fields in declaration order with the multiplier 31, and allowedAccess is added as it
   * is. For example, a running value of 2 before the last step with allowedAccess 5 gives 31 * 2 +
   * 5 = 67. It uses the same five fields as equals, so equal args produce equal hashes.
   */
  override fun hashCode(): Int {
    var result = memberId.hashCode()
    result = 31 * result + advisoryList.hashCode()
    result = 31 * result + advisoryHealthList.hashCode()
    result = 31 * result + title.hashCode()
    result = 31 * result + allowedAccess
    return result
  }

  override fun toString(): String {
    return "HealthAlertDetailFragmentArgs(memberId=$memberId" +
        ", advisoryList=$advisoryList" +
        ", advisoryHealthList=$advisoryHealthList" +
        ", title=$title" +
        ", allowedAccess=$allowedAccess" +
        ")"
  }

  /**
   * Checks identity first, then compares every field with ==, which calls each field's own equals,
   * so Advisory and HealthAdvisory decide equality for their parts.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is HealthAlertDetailFragmentArgs) return false

    if (memberId != other.memberId) return false
    if (advisoryList != other.advisoryList) return false
    if (advisoryHealthList != other.advisoryHealthList) return false
    if (title != other.title) return false
    if (allowedAccess != other.allowedAccess) return false
    return true
  }

  companion object {
    /**
     * Rebuilds the args from a Bundle, checking the keys in declaration order and throwing
     * IllegalArgumentException at the first one that is absent or null.
     */
    @JvmStatic
    fun fromBundle(bundle: Bundle): HealthAlertDetailFragmentArgs {
      // The class loader is set before any read so the Bundle can unmarshal the app's own classes
      // for the advisory fields.
      bundle.setClassLoader(HealthAlertDetailFragmentArgs::class.java.classLoader)
      val __memberId : String?
      if (bundle.containsKey("memberId")) {
        __memberId = bundle.getString("memberId")
        if (__memberId == null) {
          throw IllegalArgumentException("Argument \"memberId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"memberId\" is missing and does not have an android:defaultValue")
      }
      val __advisoryList : Advisory?
      if (bundle.containsKey("advisoryList")) {
        // Either interface is accepted because the untyped get returns whatever was stored. The
        // cast to Advisory? throws ClassCastException if the key holds some other non-null type.
        if (Parcelable::class.java.isAssignableFrom(Advisory::class.java) ||
            Serializable::class.java.isAssignableFrom(Advisory::class.java)) {
          __advisoryList = bundle.get("advisoryList") as Advisory?
        } else {
          throw UnsupportedOperationException(Advisory::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected separately from a missing key, with its
        // own message.
        if (__advisoryList == null) {
          throw IllegalArgumentException("Argument \"advisoryList\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"advisoryList\" is missing and does not have an android:defaultValue")
      }
      val __advisoryHealthList : HealthAdvisory?
      if (bundle.containsKey("advisoryHealthList")) {
        if (Parcelable::class.java.isAssignableFrom(HealthAdvisory::class.java) ||
            Serializable::class.java.isAssignableFrom(HealthAdvisory::class.java)) {
          __advisoryHealthList = bundle.get("advisoryHealthList") as HealthAdvisory?
        } else {
          throw UnsupportedOperationException(HealthAdvisory::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__advisoryHealthList == null) {
          throw IllegalArgumentException("Argument \"advisoryHealthList\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"advisoryHealthList\" is missing and does not have an android:defaultValue")
      }
      val __title : String?
      if (bundle.containsKey("title")) {
        __title = bundle.getString("title")
        if (__title == null) {
          throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      }
      val __allowedAccess : Int
      if (bundle.containsKey("allowedAccess")) {
        // getInt cannot yield null, so unlike the other keys there is no null check. A value of
        // another type stored under this key reads as 0.
        __allowedAccess = bundle.getInt("allowedAccess")
      } else {
        throw IllegalArgumentException("Required argument \"allowedAccess\" is missing and does not have an android:defaultValue")
      }
      return HealthAlertDetailFragmentArgs(__memberId, __advisoryList, __advisoryHealthList, __title,
          __allowedAccess)
    }

    /**
     * Mirrors fromBundle for a SavedStateHandle. Values come back through the handle's generic
     * get, and there is no class loader step.
     */
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        HealthAlertDetailFragmentArgs {
      val __memberId : String?
      if (savedStateHandle.contains("memberId")) {
        __memberId = savedStateHandle["memberId"]
        if (__memberId == null) {
          throw IllegalArgumentException("Argument \"memberId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"memberId\" is missing and does not have an android:defaultValue")
      }
      val __advisoryList : Advisory?
      if (savedStateHandle.contains("advisoryList")) {
        if (Parcelable::class.java.isAssignableFrom(Advisory::class.java) ||
            Serializable::class.java.isAssignableFrom(Advisory::class.java)) {
          __advisoryList = savedStateHandle["advisoryList"]
        } else {
          throw UnsupportedOperationException(Advisory::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__advisoryList == null) {
          throw IllegalArgumentException("Argument \"advisoryList\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"advisoryList\" is missing and does not have an android:defaultValue")
      }
      val __advisoryHealthList : HealthAdvisory?
      if (savedStateHandle.contains("advisoryHealthList")) {
        if (Parcelable::class.java.isAssignableFrom(HealthAdvisory::class.java) ||
            Serializable::class.java.isAssignableFrom(HealthAdvisory::class.java)) {
          __advisoryHealthList = savedStateHandle["advisoryHealthList"]
        } else {
          throw UnsupportedOperationException(HealthAdvisory::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__advisoryHealthList == null) {
          throw IllegalArgumentException("Argument \"advisoryHealthList\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"advisoryHealthList\" is missing and does not have an android:defaultValue")
      }
      val __title : String?
      if (savedStateHandle.contains("title")) {
        __title = savedStateHandle["title"]
        if (__title == null) {
          throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      }
      // Declared Int? because the handle's get can return null, and a null is rejected explicitly.
      // A present key holding 0 passes.
      val __allowedAccess : Int?
      if (savedStateHandle.contains("allowedAccess")) {
        __allowedAccess = savedStateHandle["allowedAccess"]
        if (__allowedAccess == null) {
          throw IllegalArgumentException("Argument \"allowedAccess\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"allowedAccess\" is missing and does not have an android:defaultValue")
      }
      return HealthAlertDetailFragmentArgs(__memberId, __advisoryList, __advisoryHealthList, __title,
          __allowedAccess)
    }
  }
}
