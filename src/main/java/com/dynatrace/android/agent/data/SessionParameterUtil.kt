/*
 * Generates non-negative random visitor IDs from one shared SecureRandom.
 */
package com.dynatrace.android.agent.data

import java.security.SecureRandom

internal object SessionParameterUtil {
    private val random: SecureRandom = SecureRandom()
    @Suppress("MagicNumber")
    @JvmStatic
    fun generateVisitorId(): Long {
        // Adds three SecureRandom values in 0..65535, shifted left by 0, 8 and 16 bits.
        return random.nextInt(0x10000) + (random.nextInt(0x10000).toLong() shl 8) + (random.nextInt(0x10000).toLong() shl 16)
    }
}
