/*
 * Delegates the content type and length to the wrapped body, then streams it through a counting
 * sink so that each write reports progress.
 */
package com.pelsarix.sdk

import okhttp3.MediaType
import okhttp3.RequestBody
import okio.Buffer
import okio.BufferedSink
import okio.ForwardingSink
import okio.Sink
import okio.buffer

/**
 * Wraps a request body and reports the bytes written so far to the listener while it is sent.
 */
internal class UploadRequestBody(
    private val requestBody: RequestBody,
    private val progress: Progress
) : RequestBody() {

    override fun contentType(): MediaType? = requestBody.contentType()

    override fun contentLength(): Long = requestBody.contentLength()

    override fun writeTo(sink: BufferedSink) {
        val countingSink = CountingSink(sink).buffer()
        requestBody.writeTo(countingSink)
        // Flushing pushes the last buffered bytes through CountingSink, so the final progress call
        // is made before writeTo returns.
        countingSink.flush()
    }

    private inner class CountingSink(delegate: Sink) : ForwardingSink(delegate) {
        private var bytesWritten = 0L

        override fun write(source: Buffer, byteCount: Long) {
            super.write(source, byteCount)
            bytesWritten += byteCount
            // Done is reported only when the running count equals the length exactly. For example,
            // 4096 of 4096 bytes gives true, while a length of -1 never matches.
            val contentLength = contentLength()
            progress.progress(bytesWritten, contentLength, bytesWritten == contentLength)
        }
    }
}
