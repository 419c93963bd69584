/*
 * Supplies the PNG and JPEG matchers, building a new ImageMatching on every property access.
 */
package com.talderia.ui.claims.claim_submission.imagedetector

object ImageMatchingFactory {

    val pngSignature: ImageMatching
        get() = ImageMatching(byteArrayOf(0x89.toByte(), 0x50, 0x4E, 0x47, 0x0D, 0x0A, 0x1A, 0x0A), ImageFormat.PNG)

    val jpegSignature: ImageMatching
        get() = ImageMatching(byteArrayOf(0xFF.toByte(), 0xD8.toByte(), 0xFF.toByte()), ImageFormat.JPEG)
}
