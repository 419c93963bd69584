package com.calbeno.xm.sdk.rulesEngine.story

import java.util.Date

/**
 * One hundredth of the maximum, so that adding it to a current epoch-millisecond time cannot
 * overflow.
 */
fun Long.Companion.maxLongValue() : Long {
    /**
     *max long value is 9223372036854775807 and will cause overflow
     */
    return Long.MAX_VALUE / 100
}

/**
 * True once duration milliseconds have passed since this date.
 */
fun Date.isRepeatElapsed(duration: Long) : Boolean {
    val currentDate : Date = Date()
    return (currentDate.time >= this.time + duration)

}
