/*
 * Carries the two navigation arguments for the view-PCP screen, a request object and an array of
 * access strings, and converts them to and from either a Bundle or a SavedStateHandle. The two
 * writers store values under the keys "pcpRequest" and "allowedAccess", and the two readers look
 * up the same keys, so any rename must change both sides together. How the request is stored is
 * decided at runtime: Parcelable if PCPSSORequest implements it, otherwise Serializable, otherwise
 * UnsupportedOperationException. Both readers throw IllegalArgumentException when a key is missing
 * or holds null.
 */
package com.talderia.ui.benefits_coverage.change_pcp

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.talderia.model.view_pcp.PCPSSORequest
import java.io.Serializable

/**
 * As a data class with an Array property, the generated equals and hashCode compare allowedAccess
 * by array reference, not by contents.
 */
data class ViewPCPFragmentArgs(
val pcpRequest: PCPSSORequest,
val allowedAccess: Array<String>
) : NavArgs {
fun toBundle(): Bundle {
val result = Bundle()
// Parcelable is tested first, so a type that implements both interfaces is written as Parcelable.
if (Parcelable::class.java.isAssignableFrom(PCPSSORequest::class.java)) {
result.putParcelable("pcpRequest", this.pcpRequest as Parcelable)
} else if (Serializable::class.java.isAssignableFrom(PCPSSORequest::class.java)) {
result.putSerializable("pcpRequest", this.pcpRequest as Serializable)
} else {
throw UnsupportedOperationException(PCPSSORequest::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
}
result.putStringArray("allowedAccess", this.allowedAccess)
return result
}

fun toSavedStateHandle(): SavedStateHandle {
val result = SavedStateHandle()
val value: Any
// The same Parcelable-then-Serializable order as toBundle, so both targets hold the request in the
// same form.
if (Parcelable::class.java.isAssignableFrom(PCPSSORequest::class.java)) {
value = this.pcpRequest as Parcelable
result["pcpRequest"] = value
} else if (Serializable::class.java.isAssignableFrom(PCPSSORequest::class.java)) {
value = this.pcpRequest as Serializable
result["pcpRequest"] = value
} else {
throw UnsupportedOperationException(PCPSSORequest::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
}
result["allowedAccess"] = this.allowedAccess
return result
}

companion object {
@JvmStatic
fun fromBundle(bundle: Bundle): ViewPCPFragmentArgs {
val pcpRequest : PCPSSORequest
var allowedAccess : Array<String>?
bundle.classLoader = ViewPCPFragmentArgs::class.java.classLoader
if (bundle.containsKey("pcpRequest")) {
if (!Parcelable::class.java.isAssignableFrom(PCPSSORequest::class.java) && !Serializable::class.java.isAssignableFrom(PCPSSORequest::class.java)) {
throw UnsupportedOperationException(PCPSSORequest::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
}

// A present key that maps to null is rejected here, just like a missing key below.
pcpRequest = (bundle.get("pcpRequest") as PCPSSORequest?
?: throw IllegalArgumentException("Argument \"pcpRequest\" is marked as non-null but was passed a null value."))
} else {
throw IllegalArgumentException("Required argument \"pcpRequest\" is missing and does not have an android:defaultValue")
}
if (bundle.containsKey("allowedAccess")) {
// getStringArray returns null both for a stored null and for a value of another type, and either
// case throws.
allowedAccess = bundle.getStringArray("allowedAccess")
if (allowedAccess == null) {
throw IllegalArgumentException("Argument \"allowedAccess\" is marked as non-null but was passed a null value.")
}
} else {
throw IllegalArgumentException("Required argument \"allowedAccess\" is missing and does not have an android:defaultValue")
}
return ViewPCPFragmentArgs(pcpRequest, allowedAccess)
}

@JvmStatic
fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ViewPCPFragmentArgs {
val pcpRequest : PCPSSORequest
val allowedAccess : Array<String>
if (savedStateHandle.contains("pcpRequest")) {
if (!Parcelable::class.java.isAssignableFrom(PCPSSORequest::class.java) && !Serializable::class.java.isAssignableFrom(PCPSSORequest::class.java)) {
throw UnsupportedOperationException(PCPSSORequest::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
}

// The typed get only casts the stored value; a present key holding null is rejected.
pcpRequest = savedStateHandle.get<PCPSSORequest>("pcpRequest") ?: throw IllegalArgumentException("Argument \"pcpRequest\" is marked as non-null but was passed a null value")

} else {
throw IllegalArgumentException("Required argument \"pcpRequest\" is missing and does not have an android:defaultValue")
}
if (savedStateHandle.contains("allowedAccess")) {
// The element type comes from the declared Array<String> of allowedAccess.
allowedAccess = savedStateHandle["allowedAccess"] ?: throw IllegalArgumentException("Argument \"allowedAccess\" is marked as non-null but was passed a null value")

} else {
throw IllegalArgumentException("Required argument \"allowedAccess\" is missing and does not have an android:defaultValue")
}
return ViewPCPFragmentArgs(pcpRequest, allowedAccess)
}
}}
