/*
 * Carries a reason's code, name and attribute list through Android Parcels, and can build itself
 * from a network response with null fields replaced by empty values.
 */
package com.pelsarix.sdk

import android.os.Parcel
import android.os.Parcelable

class EncounterReason(
    val code: String,
    val name: String,
    val attributes: List<EncounterReasonAttribute>
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(code)
        dest.writeString(name)
        dest.writeTypedList(attributes)
    }

    /**
     * Reads fields in the order writeToParcel writes them: two strings, then the typed attribute
     * list.
     */
    constructor(source: Parcel) : this(
        source.readString()!!,
        source.readString()!!,
        source.createTypedArrayList(EncounterReasonAttribute.CREATOR)!!
    )

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<EncounterReason> {
            override fun createFromParcel(source: Parcel): EncounterReason = EncounterReason(source)
            override fun newArray(size: Int): Array<EncounterReason?> = arrayOfNulls(size)
        }
        
        @JvmStatic fun create(response: EncounterReasonResponse): EncounterReason {
            val code = response.reasonCode ?: ""
            val name = response.reasonName ?: ""
            // Converts each attribute response through EncounterReasonAttribute.create, and a null
            // list becomes an empty one.
            val attributes = response.attributes?.map {
                EncounterReasonAttribute.create(it)
            } ?: emptyList()

            return EncounterReason(code, name, attributes)
        }
    }

}
