/*
 * Streams an InputStream as a request body in 8 KiB chunks and reports progress directly on the
 * thread that writes. The stream is closed by use when reading ends or fails. No length is
 * declared, and contentType is parsed from the mediaType string.
 */
package com.talderia.ui.claims.claim_submission

import java.io.InputStream
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okio.BufferedSink

class UploadStreamRequestBody(
    private val mediaType: String,
    private val inputStream: InputStream,
    private val onUploadProgress:(percentage: Int) -> Unit
) : RequestBody() {
    override fun contentType(): MediaType? {
        return mediaType.toMediaTypeOrNull()
    }

    override fun writeTo(sink: BufferedSink) {
        try {
            // The total is taken from available() once, before any bytes are read, and stays fixed
            // for the whole upload.
            val total = inputStream.available().toFloat()
            val buffer = ByteArray(8 * 1024)
            var uploaded = 0

            inputStream.use {
                var read: Int = 0
                // read returns -1 at end of stream, and any other value is the number of bytes
                // placed in the buffer.
                while (it.read(buffer).also{ read = it} != -1) {
                    sink.write(buffer, 0, read)
                    uploaded += read
                    // Reports after each chunk, when the total is known, on the writing thread. For example, 8_192 of 16_384
                    // gives 50.
                    if (total > 0f) onUploadProgress((uploaded * 100f / total).coerceAtMost(100f).toInt())
                }
            }

        }catch (e:java.lang.Exception){
            // After printing, the exception is rethrown, so the upload still fails for the caller.
            print(e.message)
            throw e
        }

    }
}
