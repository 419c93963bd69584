/*
 * Days of the week starting at SUNDAY, so ordinals run 0 to 6.
 */
package com.talderia.enums.call_us

enum class Weekdays {
    SUNDAY,
    MONDAY,
    TUESDAY,
    WEDNESDAY,
    THURSDAY,
    FRIDAY,
    SATURDAY
}
