/*
 * Stores one name/value pair as a Parcelable. writeToParcel sends name then value, and the Parcel
 * constructor reads them back in that order, asserting that both are non-null.
 */
package com.pelsarix.sdk

import android.os.Parcel
import android.os.Parcelable

class EncounterConfigAttribute(
    val name: String,
    val value: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(value)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<EncounterConfigAttribute> {
            override fun createFromParcel(source: Parcel) = EncounterConfigAttribute(source)
            override fun newArray(size: Int) = arrayOfNulls<EncounterConfigAttribute?>(size)
        }
    }

    constructor(source: Parcel) : this(
        source.readString()!!,
        source.readString()!!
    )
}
