package com.taldavo.sdk.internal.util

import java.io.ByteArrayOutputStream
import java.io.InputStream

/**
 * Stream helpers.
 */
object StreamUtil {
    /**
     * Reads [input] to its end and returns every byte read. The stream is left open.
     */
    @JvmStatic
    fun readFully(input: InputStream): ByteArray {
        val out = ByteArrayOutputStream()
        val buffer = ByteArray(8192)
        while (true) {
            val n = input.read(buffer)
            if (n < 0) break
            out.write(buffer, 0, n)
        }
        return out.toByteArray()
    }
}
