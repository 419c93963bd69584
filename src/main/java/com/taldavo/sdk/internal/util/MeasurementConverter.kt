package com.taldavo.sdk.internal.util

/**
 * Joins the two parts of a vitals measurement into one total in the major unit: weight in pounds
 * and ounces (16 to the pound), height in feet and inches (12 to the foot). A missing part counts
 * as 0.
 */
class MeasurementConverter {

    fun toTotalWeight(pounds: Int?, ounces: Int?): Double = (pounds ?: 0) + (ounces ?: 0) / 16.0

    fun toTotalHeight(feet: Int?, inches: Int?): Double = (feet ?: 0) + (inches ?: 0) / 12.0
}
