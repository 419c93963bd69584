package com.pelsarix.sdk

/**
 * Callback that receives the URL of an image to open.
 */
interface OpenImageListener {
    fun onImageOpen(imageUrl: String)
}
