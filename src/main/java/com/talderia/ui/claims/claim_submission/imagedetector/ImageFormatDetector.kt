/*
 * Identifies an image's format from its first bytes. It reads as many bytes as the longest
 * signature needs, tests each checker in list order and returns the first match's format, or
 * UNDEFINED if none match.
 */
package com.talderia.ui.claims.claim_submission.imagedetector

import android.content.Context
import android.net.Uri
import java.io.IOException
import java.io.InputStream

class ImageFormatDetector(private val checkers: List<ImageMatching>) {

    fun getImageType(context: Context, imageUri: Uri): ImageFormat {
        // use closes the stream after detection; a null stream from the resolver yields UNDEFINED.
        return context.contentResolver.openInputStream(imageUri)?.use { inputStream ->
            getImageType(inputStream)
        } ?: ImageFormat.UNDEFINED
    }

    @Throws(IOException::class)
    fun getImageType(stream: InputStream?): ImageFormat {
        // maxOf throws NoSuchElementException when the checker list is empty.
        val size = checkers.maxOf { it.size }
        val buffer = ByteArray(size)
        if (stream == null) return ImageFormat.UNDEFINED
        // One read may return fewer bytes than the buffer holds, and the unfilled bytes keep their
        // zero initial values.
        stream.read(buffer)
        for (checker in checkers) {
            if (checker.check(buffer)) return checker.format
        }
        return ImageFormat.UNDEFINED
    }
}
