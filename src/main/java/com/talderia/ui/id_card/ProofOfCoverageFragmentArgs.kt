/*
 * Carries two required strings, planType and memberName, into the proof-of-coverage screen and
 * moves them through a Bundle or a SavedStateHandle. The to* methods write both keys, and the
 * from* factories read them back. The from* factories throw IllegalArgumentException when a key is
 * absent or holds null, so a round trip such as fromBundle(toBundle()) gives an equal object.
 * Neither field has a default, so both readers reject partial input.
 */
package com.talderia.ui.id_card

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class ProofOfCoverageFragmentArgs(
    val planType: String,
    val memberName: String,
) : NavArgs {
    /**
     * Builds a new Bundle per call; these keys must stay in step with the ones fromBundle reads.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("planType", this.planType)
        result.putString("memberName", this.memberName)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("planType", this.planType)
        result.set("memberName", this.memberName)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProofOfCoverageFragmentArgs {
            // Sets the class loader the Bundle uses when unparcelling its contents, before any
            // value is read.
            bundle.setClassLoader(ProofOfCoverageFragmentArgs::class.java.classLoader)
            // Declared nullable because getString returns String?; the null check below lets it be
            // passed on as a non-null String.
            val __planType : String?
            if (bundle.containsKey("planType")) {
                __planType = bundle.getString("planType")
                if (__planType == null) {
                    throw IllegalArgumentException("Argument \"planType\" is marked as non-null but was passed a null value.")}
            } else {
                // A missing key and a key mapped to null fail with different messages, so the two
                // causes can be told apart.
                throw IllegalArgumentException("Required argument \"planType\" is missing and does not have an android:defaultValue")
            }

            val __memberName : String?
            if (bundle.containsKey("memberName")) {
                __memberName = bundle.getString("memberName")
                if (__memberName == null) {
                    throw IllegalArgumentException("Argument \"memberName\" is marked as non-null but was passed a null value.")}
            } else {
                throw IllegalArgumentException("Required argument \"memberName\" is missing and does not have an android:defaultValue")
            }

            // planType is checked first, so when both keys are missing the exception names
            // planType.
            return ProofOfCoverageFragmentArgs(__planType, __memberName)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ProofOfCoverageFragmentArgs {
            val __planType : String?
            if (savedStateHandle.contains("planType")) {
                __planType = savedStateHandle["planType"]
                if (__planType == null) {
                    throw IllegalArgumentException("Argument \"planType\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"planType\" is missing and does not have an android:defaultValue")
            }

            val __memberName : String?
            if (savedStateHandle.contains("memberName")) {
                __memberName = savedStateHandle["memberName"]
                if (__memberName == null) {
                    throw IllegalArgumentException("Argument \"memberName\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"memberName\" is missing and does not have an android:defaultValue")
            }

            return ProofOfCoverageFragmentArgs(__planType, __memberName)
        }
    }
}
