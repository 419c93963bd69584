/*
 * Holds one byte signature and its format; check is true only when the tested bytes begin with
 * that signature.
 */
package com.talderia.ui.claims.claim_submission.imagedetector

class ImageMatching(private val standardStamp: ByteArray, val format: ImageFormat) {
    val size: Int
        get() = standardStamp.size

    fun check(testedStamp: ByteArray): Boolean {
        // A buffer shorter than the signature fails here, before indexing could run out of bounds.
        return if (size > testedStamp.size) false
        else standardStamp.indices.all {
            standardStamp[it] == testedStamp[it]
        }
    }
}
