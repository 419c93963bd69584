/*
 * Carries a chosen place's address, coordinates and postal code between Android components as a
 * Parcelable. The secondary constructor reads the fields in the same order that writeToParcel
 * writes them, and CREATOR lets the framework rebuild instances.
 */
package com.talderia.ui.urgent_care

import android.os.Parcel
import android.os.Parcelable

import com.google.android.gms.maps.model.LatLng

data class PlaceDataResult(val address: String, val latLng: LatLng, val postalCode: String) :
    Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString().toString(),
        parcel.readParcelable(LatLng::class.java.classLoader)!!,
        parcel.readString().toString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(address)
        parcel.writeParcelable(latLng, flags)
        parcel.writeString(postalCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PlaceDataResult> {
        override fun createFromParcel(parcel: Parcel): PlaceDataResult {
            return PlaceDataResult(parcel)
        }

        override fun newArray(size: Int): Array<PlaceDataResult?> {
            return arrayOfNulls(size)
        }
    }
}
