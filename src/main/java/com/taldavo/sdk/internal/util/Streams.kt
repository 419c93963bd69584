package com.taldavo.sdk.internal.util

import java.io.InputStream

/**
 * Reads [input] to its end: the bytes of an attachment to upload.
 */
fun readBytes(input: InputStream): ByteArray = StreamUtil.readFully(input)
