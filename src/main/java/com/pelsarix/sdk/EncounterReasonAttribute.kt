/*
 * Holds one reason attribute with its name, required flag and string values. It moves through
 * Parcels or is built from a response attribute with null fields given defaults.
 */
package com.pelsarix.sdk

import android.os.Parcel
import android.os.Parcelable

class EncounterReasonAttribute(
    val name: String,
    val required: Boolean,
    val values: List<String>
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        // Stored as an int, 1 for true and 0 for false, and the reading constructor treats any
        // value other than 1 as false.
        dest.writeInt(if (required) 1 else 0)
        dest.writeStringList(values)
    }

    /**
     * Reads in the order writeToParcel writes: name, then the flag, then the string list.
     */
    constructor(source: Parcel) : this(
        source.readString()!!,
        1 == source.readInt(),
        source.createStringArrayList()!!
    )

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<EncounterReasonAttribute> {
            override fun createFromParcel(source: Parcel): EncounterReasonAttribute =
                EncounterReasonAttribute(source)
            override fun newArray(size: Int): Array<EncounterReasonAttribute?> = arrayOfNulls(size)
        }
        
        @JvmStatic fun create(response: EncounterReasonResponse.EncounterReasonAttributeResponse): EncounterReasonAttribute {
            val name = response.name ?: ""
            // A missing flag counts as not required.
            val required = response.required ?: false
            val values = response.values ?: emptyList()

            return EncounterReasonAttribute(name, required, values)
        }
    }
}
