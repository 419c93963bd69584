/*
 * Holds one set of vital signs as nullable numbers bound to JSON keys by Gson annotations, where
 * null means the reading was not supplied. Emptiness is judged over all ten readings, but only six
 * go into the hashable array.
 */
package com.taldavo.sdk.internal.entity.visit

import com.taldavo.sdk.entity.visit.Vitals
import com.taldavo.sdk.internal.entity.AbsHashableEntity
import com.taldavo.sdk.internal.entity.AbsParcelableEntity
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The implementation of [Vitals].
 */
internal class VitalsImpl : AbsHashableEntity(), Vitals {

    @Expose
    @SerializedName("systolic")
    override var systolic: Int? = null

    @Expose
    @SerializedName("diastolic")
    override var diastolic: Int? = null

    @Expose
    @SerializedName("temperature")
    override var temperature: Double? = null

    @Expose
    @SerializedName("weight")
    override var weight: Double? = null

    /**
     * Weight and height are also carried as separate major and minor integers beside the single
     * weight value; nothing here keeps them consistent with weight.
     */
    @Expose
    @SerializedName("weightMajor")
    override var weightMajor: Int? = null

    @Expose
    @SerializedName("weightMinor")
    override var weightMinor: Int? = null

    @Expose
    @SerializedName("heightMajor")
    override var heightMajor: Int? = null

    @Expose
    @SerializedName("heightMinor")
    override var heightMinor: Int? = null

    @Expose
    @SerializedName("bmi")
    override var bmi: Double? = null

    @Expose
    @SerializedName("pulse")
    override var pulse: Int? = null

    /**
     * Lists six of the ten readings, so two instances that differ only in weightMajor,
     * weightMinor, heightMajor or heightMinor yield equal arrays.
     */
    override val hashable: Array<Any?>
        get() = arrayOf(weight, temperature, diastolic, systolic, bmi, pulse)

    override val isEmpty: Boolean
        get() {
    // True only when all ten readings are null; a single reading such as pulse = 72 makes it
    // false.
    return systolic == null &&
                    diastolic == null &&
                    weight == null &&
                    temperature == null &&
                    weightMajor == null &&
                    weightMinor == null &&
                    heightMajor == null &&
                    heightMinor == null &&
                    bmi == null &&
                    pulse == null
        }

    companion object {
        /**
         * The [Creator] for this implementation.
         */
        @JvmField val CREATOR = AbsParcelableEntity.EntityCreator(VitalsImpl::class.java)
    }
}
