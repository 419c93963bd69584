/*
 * Converts the four navigation arguments of the health alert list screen between a typed data
 * class and either a Bundle or a SavedStateHandle. The two writers store each field under a fixed
 * string key, and the two readers look up those same keys, so a key renamed in one method must be
 * renamed in all four. Every argument is required: a missing key or a null value makes the readers
 * throw IllegalArgumentException. The Member value is stored as Parcelable or as Serializable,
 * chosen at run time by checking which interface its class implements.
 */
package com.talderia.ui.health_alerts

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.talderia.model.HealthAlertResponse.Member
import java.io.Serializable

data class HealthAlertListFragmentArgs(
  public val nameAge: String,
  public val memberList: Member,
  public val allowedAccess: Int,
  public val memberListSize: Int
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("nameAge", this.nameAge)
    // Parcelable is checked first, so a Member class that implements both interfaces is stored as
    // Parcelable. If it implements neither, the method throws before the two ints are written, and
    // the partly filled Bundle is never returned.
    if (Parcelable::class.java.isAssignableFrom(Member::class.java)) {
      result.putParcelable("memberList", this.memberList as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Member::class.java)) {
      result.putSerializable("memberList", this.memberList as Serializable)
    } else {
      throw UnsupportedOperationException(Member::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // Neither int is range-checked, so zero, negative values and Int.MAX_VALUE are stored and read
    // back unchanged.
    result.putInt("allowedAccess", this.allowedAccess)
    result.putInt("memberListSize", this.memberListSize)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("nameAge", this.nameAge)
    if (Parcelable::class.java.isAssignableFrom(Member::class.java)) {
      result.set("memberList", this.memberList as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Member::class.java)) {
      result.set("memberList", this.memberList as Serializable)
    } else {
      throw UnsupportedOperationException(Member::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("allowedAccess", this.allowedAccess)
    result.set("memberListSize", this.memberListSize)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): HealthAlertListFragmentArgs {
      // Setting this class's loader lets the Bundle find the app's own Member class when it
      // unparcels the stored object. Without it, reading a custom Parcelable can fail with a
      // class-not-found error.
      bundle.setClassLoader(HealthAlertListFragmentArgs::class.java.classLoader)
      val __nameAge : String?
      if (bundle.containsKey("nameAge")) {
        __nameAge = bundle.getString("nameAge")
        if (__nameAge == null) {
          throw IllegalArgumentException("Argument \"nameAge\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"nameAge\" is missing and does not have an android:defaultValue")
      }
      val __memberList : Member?
      if (bundle.containsKey("memberList")) {
        if (Parcelable::class.java.isAssignableFrom(Member::class.java) ||
            Serializable::class.java.isAssignableFrom(Member::class.java)) {
          // The value is cast to Member? without a type check. If another type was stored under
          // this key, the cast throws ClassCastException rather than IllegalArgumentException.
          __memberList = bundle.get("memberList") as Member?
        } else {
          throw UnsupportedOperationException(Member::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__memberList == null) {
          throw IllegalArgumentException("Argument \"memberList\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"memberList\" is missing and does not have an android:defaultValue")
      }
      val __allowedAccess : Int
      if (bundle.containsKey("allowedAccess")) {
        // containsKey only proves that the key exists. getInt returns 0 when the stored value is
        // not an Int, so a key holding, for example, the String "3" is read silently as 0 rather
        // than rejected.
        __allowedAccess = bundle.getInt("allowedAccess")
      } else {
        throw IllegalArgumentException("Required argument \"allowedAccess\" is missing and does not have an android:defaultValue")
      }
      val __memberListSize : Int
      if (bundle.containsKey("memberListSize")) {
        __memberListSize = bundle.getInt("memberListSize")
      } else {
        throw IllegalArgumentException("Required argument \"memberListSize\" is missing and does not have an android:defaultValue")
      }
      return HealthAlertListFragmentArgs(__nameAge, __memberList, __allowedAccess,
          __memberListSize)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): HealthAlertListFragmentArgs {
      val __nameAge : String?
      if (savedStateHandle.contains("nameAge")) {
        // SavedStateHandle's get infers its type from the declared String?, so this line itself
        // does no runtime type check.
        __nameAge = savedStateHandle["nameAge"]
        if (__nameAge == null) {
          throw IllegalArgumentException("Argument \"nameAge\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"nameAge\" is missing and does not have an android:defaultValue")
      }
      val __memberList : Member?
      if (savedStateHandle.contains("memberList")) {
        if (Parcelable::class.java.isAssignableFrom(Member::class.java) ||
            Serializable::class.java.isAssignableFrom(Member::class.java)) {
          __memberList = savedStateHandle["memberList"]
        } else {
          throw UnsupportedOperationException(Member::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__memberList == null) {
          throw IllegalArgumentException("Argument \"memberList\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"memberList\" is missing and does not have an android:defaultValue")
      }
      // Here the value is Int? because a SavedStateHandle can hold a null under a key that exists,
      // unlike Bundle.getInt, which always returns an Int. The null check below turns that case
      // into a named error instead of a failed unboxing.
      val __allowedAccess : Int?
      if (savedStateHandle.contains("allowedAccess")) {
        __allowedAccess = savedStateHandle["allowedAccess"]
        if (__allowedAccess == null) {
          throw IllegalArgumentException("Argument \"allowedAccess\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"allowedAccess\" is missing and does not have an android:defaultValue")
      }
      val __memberListSize : Int?
      if (savedStateHandle.contains("memberListSize")) {
        __memberListSize = savedStateHandle["memberListSize"]
        if (__memberListSize == null) {
          throw IllegalArgumentException("Argument \"memberListSize\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"memberListSize\" is missing and does not have an android:defaultValue")
      }
      return HealthAlertListFragmentArgs(__nameAge, __memberList, __allowedAccess,
          __memberListSize)
    }
  }
}
