/*
 * Carries two required string arguments, a title and a web URI, between navigation destinations.
 * It converts them to and from a Bundle or a SavedStateHandle under the keys title and web_uri.
 * Both readers apply the same rule to each key: a missing key, or a key present with a null value,
 * raises IllegalArgumentException. So any instance they build always holds both strings.
 */
package com.talderia.ui.horizon_myway

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class MywayWebviewFragmentArgs(
  val title: String,
  val webUri: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("title", this.title)
    result.putString("web_uri", this.webUri)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["title"] = this.title
    result["web_uri"] = this.webUri
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): MywayWebviewFragmentArgs {
      // The class loader is set before reading, so values in the bundle are unparcelled with this
      // app's classes.
      bundle.setClassLoader(MywayWebviewFragmentArgs::class.java.classLoader)
      val __title : String?
      if (bundle.containsKey("title")) {
        __title = bundle.getString("title")
        // Example: a bundle that maps title to null passes containsKey but fails here. An absent
        // key fails in the else branch instead, with a different message.
        if (__title == null) {
          throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      }
      val __webUri : String?
      if (bundle.containsKey("web_uri")) {
        __webUri = bundle.getString("web_uri")
        if (__webUri == null) {
          throw IllegalArgumentException("Argument \"web_uri\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"web_uri\" is missing and does not have an android:defaultValue")
      }
      // The earlier null checks smart-cast the nullable locals, so they can be passed as non-null
      // constructor arguments.
      return MywayWebviewFragmentArgs(__title, __webUri)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MywayWebviewFragmentArgs {
      val __title : String?
      if (savedStateHandle.contains("title")) {
        __title = savedStateHandle["title"]
        if (__title == null) {
          throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      }
      val __webUri : String?
      if (savedStateHandle.contains("web_uri")) {
        __webUri = savedStateHandle["web_uri"]
        if (__webUri == null) {
          throw IllegalArgumentException("Argument \"web_uri\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"web_uri\" is missing and does not have an android:defaultValue")
      }
      return MywayWebviewFragmentArgs(__title, __webUri)
    }
  }
}
