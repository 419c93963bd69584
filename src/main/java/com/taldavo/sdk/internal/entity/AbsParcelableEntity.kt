package com.taldavo.sdk.internal.entity

import android.os.Parcel
import android.os.Parcelable
import com.taldavo.sdk.entity.SDKEntity
import com.google.gson.Gson

/**
 * An abstract class representing an SDK entity that can be passed between components of the system.
 * The entity is written to a parcel as its JSON form.
 */
abstract class AbsParcelableEntity : SDKEntity {
    /**
     * Creates a subclass of [AbsParcelableEntity].
     *
     * @param <T> the subclass of [AbsParcelableEntity] that we want to create
     */
    class EntityCreator<T : AbsParcelableEntity>(private val typeParameterClass: Class<T>) : Parcelable.Creator<Any> {
        override fun createFromParcel(parcel: Parcel): T? {
            // The parcel holds a single JSON string, so this must read exactly what writeToParcel
            // wrote.
            return Gson().fromJson<T>(parcel.readString(), typeParameterClass)
        }

        @Suppress("UNCHECKED_CAST")
        override fun newArray(size: Int): Array<T> {
            // Unchecked cast of an all-null array to the element type.
            return arrayOfNulls<Any>(size) as Array<T>
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A default Gson writes every non-transient field, not only @Expose ones. Transient fields
        // are lost across a parcel.
        dest.writeString(Gson().toJson(this))
    }
}
