/*
 * @Parcelize generates the Parcelable code, so the list of image Uris can travel in an Intent or
 * Bundle.
 */
package com.talderia.model

import android.net.Uri
import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class ClaimsSubmissionSelectedImageUriList(val images: ArrayList<Uri>) : Parcelable
