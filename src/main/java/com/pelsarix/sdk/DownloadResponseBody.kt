package com.pelsarix.sdk

import okhttp3.MediaType
import okhttp3.ResponseBody
import okio.Buffer
import okio.BufferedSource
import okio.ForwardingSource
import okio.Source
import okio.buffer

/**
 * Wraps a response body and reports the bytes read so far to the listener; the end of the body is
 * reported as done.
 */
internal class DownloadResponseBody(
    private val responseBody: ResponseBody?,
    private val progress: Progress
) : ResponseBody() {

    private val bufferedSource: BufferedSource by lazy { CountingSource(responseBody!!.source()).buffer() }

    override fun contentType(): MediaType? = responseBody?.contentType()

    override fun contentLength(): Long = responseBody?.contentLength() ?: Progress.INVALID_BYTE.toLong()

    override fun source(): BufferedSource = bufferedSource

    private inner class CountingSource(delegate: Source) : ForwardingSource(delegate) {
        private var totalBytesRead = 0L

        override fun read(sink: Buffer, byteCount: Long): Long {
            val bytesRead = super.read(sink, byteCount)
            if (bytesRead != -1L) {
                totalBytesRead += bytesRead
            }
            progress.progress(totalBytesRead, contentLength(), bytesRead == -1L)
            return bytesRead
        }
    }
}
