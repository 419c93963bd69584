package com.taldavo.sdk.entity.visit

import com.taldavo.sdk.entity.SDKEntity

/**
 * A [SDKEntity] which represents a set of vitals.
 */
interface Vitals : SDKEntity {
    /**
     * their pulse, or null if not set
     */
    var pulse: Int?

    /**
     * their temperature, or null if not set
     */
    var temperature: Double?

    /**
     * their systolic blood pressure, or null if not set
     */
    var systolic: Int?

    /**
     * their diastolic blood pressure, or null if not set
     */
    var diastolic: Int?

    /**
     * their body mass index, or null if not set
     */
    var bmi: Double?

    /**
     * their weight, or null if not set
     */
    @Deprecated("Use weightMajor and weightMinor instead.")
    var weight: Double?

    /**
     * their weight (major portion), or null if not set
     */
    var weightMajor: Int?

    /**
     * their weight (minor portion), or null if not set
     */
    var weightMinor: Int?

    /**
     * their height (major portion), or null if not set
     */
    var heightMajor: Int?

    /**
     * their height (minor portion), or null if not set
     */
    var heightMinor: Int?

    /**
     * whether or not this [Vitals] object has any values set.
     */
    val isEmpty: Boolean
}
