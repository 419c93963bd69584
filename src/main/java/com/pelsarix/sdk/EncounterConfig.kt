/*
 * Holds the encounter settings as an immutable Parcelable that Builder assembles around a required
 * reasonCode. Builder has no setter for allowEndByMember and always passes false. writeToParcel
 * and the Parcel constructor must use the same field order: reasonCode, metadata, attributes,
 * notes, then the flag as an int.
 */
package com.pelsarix.sdk

import android.os.Parcel
import android.os.Parcelable

/**
 * <h1>Encounter Configuration</h1>
 *
 * The [reasonCode], [metadata], [attributeValues], and [notes] are the parameters available for
 * configuring an encounter.
 *
 * The reason code is **required**. The [metadata] and [notes] parameters may be null, and
 * [attributeValues] may be empty.
 */
class EncounterConfig(
    val reasonCode: String,
    val metadata: Map<String, String>?,
    val attributeValues: Set<EncounterConfigAttribute>,
    val notes: String?,
    internal val allowEndByMember: Boolean
) : Parcelable {

    override fun toString(): String {
        // allowEndByMember is left out of this text.
        return "EncounterConfig {reasonCode=$reasonCode, metadata=$metadata, " +
            "attributeValues=${attributesToString()}, notes=$notes}"
    }

    internal fun attributesToString(): String {
        // With the joinToString default separator, two attributes give "[{name:'a', value:'1'},
        // {name:'b', value:'2'}]", and an empty set gives "[]".
        return attributeValues.joinToString(prefix = "[", postfix = "]") { attr ->
            "{name:'${attr.name}', value:'${attr.value}'}"
        }
    }

    class Builder(private val reasonCode: String) {
        private var metadata: Map<String, String>? = null
        private var notes: String? = null

        /**
         * LinkedHashSet keeps insertion order. EncounterConfigAttribute does not override equals,
         * so adding the same name and value twice keeps both entries.
         */
        private var attributeValues: MutableSet<EncounterConfigAttribute> = LinkedHashSet()

        fun setMetadata(metadata: Map<String, String>?) = apply {
            this.metadata = metadata
        }

        fun setNotes(notes: String?) = apply {
            this.notes = notes
        }

        fun addAttribute(name: String, value: String) = apply {
            attributeValues.add(EncounterConfigAttribute(name, value))
        }

        fun clearAttributes() = apply {
            attributeValues.clear()
        }

        fun build(): EncounterConfig {
            return EncounterConfig(reasonCode, metadata, attributeValues, notes, false)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(reasonCode)
        dest.writeMetadata(metadata)
        dest.writeEncounterAttributes(attributeValues, flags)
        dest.writeString(notes)
        // A Parcel has no plain boolean write here, so the flag travels as 1 or 0, and the
        // constructor treats only 1 as true.
        dest.writeInt(if (allowEndByMember) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<EncounterConfig> {
            override fun createFromParcel(source: Parcel) = EncounterConfig(source)
            override fun newArray(size: Int) = arrayOfNulls<EncounterConfig?>(size)
        }
    }

    /**
     * Reads the fields in the order writeToParcel wrote them. A null reasonCode fails the non-null
     * assertion.
     */
    constructor(source: Parcel) : this(
        source.readString()!!,
        source.readMetadata(),
        source.readEncounterAttributes(),
        source.readString(),
        source.readInt() == 1
    )
}
