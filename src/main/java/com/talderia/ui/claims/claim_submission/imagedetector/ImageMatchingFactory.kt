package com.talderia.ui.claims.claim_submission.imagedetector

object ImageMatchingFactory {

    val pngSignature: ImageMatching
        get() = ImageMatching(byteArrayOf(), ImageFormat.PNG)

    val jpegSignature: ImageMatching
        get() = ImageMatching(byteArrayOf(), ImageFormat.JPEG)
}
