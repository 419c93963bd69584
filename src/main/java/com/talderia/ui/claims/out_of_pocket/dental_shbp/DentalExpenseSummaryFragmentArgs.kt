/*
 * Carries the navigation arguments for the dental expense summary screen: a member model whose key
 * must be present, though its value may be null, and an optional origin string that defaults to
 * "". toBundle and toSavedStateHandle write both values under fixed keys, and fromBundle and
 * fromSavedStateHandle read them back under the same keys, so those key strings must match across
 * all four methods. On each call, reflection on the model class picks Parcelable storage, then
 * Serializable, and any other class throws UnsupportedOperationException. A missing model key
 * throws IllegalArgumentException when reading, while a missing origin key falls back to "".
 */
package com.talderia.ui.claims.out_of_pocket.dental_shbp

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class DentalExpenseSummaryFragmentArgs(
    val dentalExpenseSummary: com.talderia.ui.claims.out_of_pocket.dental_shbp.model.DentalClaimMemberModel?,
    val intentFrom: String? = ""
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a model class that implements both interfaces is always
        // stored as Parcelable. The nullable cast lets a null model be stored as a null entry.
        if (Parcelable::class.java.isAssignableFrom(com.talderia.ui.claims.out_of_pocket.dental_shbp.model.DentalClaimMemberModel::class.java)) {
            result.putParcelable("dentalExpenseSummary",
                this.dentalExpenseSummary as Parcelable?
            )
        } else if (java.io.Serializable::class.java.isAssignableFrom(com.talderia.ui.claims.out_of_pocket.dental_shbp.model.DentalClaimMemberModel::class.java)) {
            result.putSerializable("dentalExpenseSummary", this.dentalExpenseSummary
            )
        } else {
            // The check looks at the class, not the value, so a null model still throws here if
            // its class implements neither interface.
            throw UnsupportedOperationException(com.talderia.ui.claims.out_of_pocket.dental_shbp.model.DentalClaimMemberModel::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A null intentFrom is stored as null and is not turned back into the "" default.
        result.putString("intentFrom", this.intentFrom)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(com.talderia.ui.claims.out_of_pocket.dental_shbp.model.DentalClaimMemberModel::class.java)) {
            // This uses the same Parcelable-first order as toBundle, so both forms store the model
            // the same way.
            result.set("dentalExpenseSummary",
                this.dentalExpenseSummary as Parcelable?
            )
        } else if (java.io.Serializable::class.java.isAssignableFrom(com.talderia.ui.claims.out_of_pocket.dental_shbp.model.DentalClaimMemberModel::class.java)) {
            result.set("dentalExpenseSummary", this.dentalExpenseSummary
            )
        } else {
            throw UnsupportedOperationException(com.talderia.ui.claims.out_of_pocket.dental_shbp.model.DentalClaimMemberModel::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.set("intentFrom", this.intentFrom)
        return result
    }

    companion object {
        @kotlin.jvm.JvmStatic
        fun fromBundle(bundle: Bundle): com.talderia.ui.claims.out_of_pocket.dental_shbp.DentalExpenseSummaryFragmentArgs {
            // The bundle needs the app's class loader to rebuild the app's own Parcelable model
            // class when it reads the entry.
            bundle.classLoader = com.talderia.ui.claims.out_of_pocket.dental_shbp.DentalExpenseSummaryFragmentArgs::class.java.classLoader
            val __dentalExpenseSummary : com.talderia.ui.claims.out_of_pocket.dental_shbp.model.DentalClaimMemberModel?
            if (bundle.containsKey("dentalExpenseSummary")) {
                if(Parcelable::class.java.isAssignableFrom(com.talderia.ui.claims.out_of_pocket.dental_shbp.model.DentalClaimMemberModel::class.java) ||
                    java.io.Serializable::class.java.isAssignableFrom(com.talderia.ui.claims.out_of_pocket.dental_shbp.model.DentalClaimMemberModel::class.java)) {
                    // If the key is present but its value is null, the result is a null model
                    // rather than an error.
                    __dentalExpenseSummary = bundle.get("dentalExpenseSummary") as com.talderia.ui.claims.out_of_pocket.dental_shbp.model.DentalClaimMemberModel?
                } else {
                    throw UnsupportedOperationException(com.talderia.ui.claims.out_of_pocket.dental_shbp.model.DentalClaimMemberModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // Only an absent key is rejected, because the model has no default value.
                throw IllegalArgumentException("Required argument \"dentalExpenseSummary\" is missing and does not have an android:defaultValue")
            }
            val __intentFrom : String?
            if (bundle.containsKey("intentFrom")) {
                // An explicitly stored null comes back as null. The "" default applies only when
                // the key is absent.
                __intentFrom = bundle.getString("intentFrom")
            } else {
                __intentFrom = ""
            }
            return com.talderia.ui.claims.out_of_pocket.dental_shbp.DentalExpenseSummaryFragmentArgs(__dentalExpenseSummary, __intentFrom)
        }

        @kotlin.jvm.JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                com.talderia.ui.claims.out_of_pocket.dental_shbp.DentalExpenseSummaryFragmentArgs {
            val __dentalExpenseSummary : com.talderia.ui.claims.out_of_pocket.dental_shbp.model.DentalClaimMemberModel?
            if (savedStateHandle.contains("dentalExpenseSummary")) {
                if(Parcelable::class.java.isAssignableFrom(com.talderia.ui.claims.out_of_pocket.dental_shbp.model.DentalClaimMemberModel::class.java) ||
                    java.io.Serializable::class.java.isAssignableFrom(com.talderia.ui.claims.out_of_pocket.dental_shbp.model.DentalClaimMemberModel::class.java)) {
                    // As in fromBundle, a present key that holds null gives a null model.
                    __dentalExpenseSummary = savedStateHandle.get<com.talderia.ui.claims.out_of_pocket.dental_shbp.model.DentalClaimMemberModel?>("dentalExpenseSummary")
                } else {
                    throw UnsupportedOperationException(com.talderia.ui.claims.out_of_pocket.dental_shbp.model.DentalClaimMemberModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"dentalExpenseSummary\" is missing and does not have an android:defaultValue")
            }
            val __intentFrom : String?
            if (savedStateHandle.contains("intentFrom")) {
                __intentFrom = savedStateHandle.get<String?>("intentFrom")
            } else {
                // A missing key gets the same "" default as the constructor parameter.
                __intentFrom = ""
            }
            return com.talderia.ui.claims.out_of_pocket.dental_shbp.DentalExpenseSummaryFragmentArgs(__dentalExpenseSummary, __intentFrom)
        }
    }
}
