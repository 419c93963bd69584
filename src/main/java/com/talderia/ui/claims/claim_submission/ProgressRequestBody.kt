/*
 * Wraps another RequestBody and reports upload progress as a percentage. writeTo sends the
 * delegate's bytes through a CountingSink, which adds up each write and posts the callback to the
 * main thread. Length comes from the delegate, and the content type is parsed from the mediaType
 * string.
 */
package com.talderia.ui.claims.claim_submission

import android.os.Handler
import android.os.Looper
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okio.Buffer
import okio.BufferedSink
import okio.ForwardingSink
import okio.Sink
import okio.buffer

class ProgressRequestBody(
    private val mediaType: String,
    private val delegate: RequestBody,
    private val onUploadProgress: (percentage: Int) -> Unit
) : RequestBody() {

    override fun contentLength(): Long = delegate.contentLength()

    override fun contentType() = mediaType.toMediaTypeOrNull()

    override fun writeTo(sink: BufferedSink) {
        val countingSink = CountingSink(sink)
        // Buffering above the counting sink means the counted writes arrive in buffer-sized chunks
        // rather than one per delegate write.
        val bufferedSink = countingSink.buffer()
        delegate.writeTo(bufferedSink)
        // Without this flush, bytes still held in the buffer would never reach the counting sink
        // or the network sink.
        bufferedSink.flush()
    }

    inner class CountingSink(delegate: Sink): ForwardingSink(delegate) {
        private var uploaded: Long = 0
        private val handler = Handler(Looper.getMainLooper())
        /**
         * The total is read once, when the sink is created during writeTo.
         */
        private val total = contentLength()

        override fun write(source: Buffer, byteCount: Long) {
            super.write(source, byteCount)
            uploaded += byteCount
            // The percentage is computed on the main thread when the callback runs
            handler.post {
                // Multiplying before dividing keeps Long division from truncating. For example,
                // 100 * 4_096 / 16_384 gives 25, whereas 4_096 / 16_384 alone would give 0.
                onUploadProgress((100 * uploaded / total).toInt())
            }
        }
    }
}
