package com.pelsarix.sdk

import com.google.gson.annotations.SerializedName

/**
 * Data of an image message: where the upload put the image, its file name and its size.
 */
internal data class ImageDataBody(
    @SerializedName("url") val url: String,
    @SerializedName("fileName") val fileName: String,
    @SerializedName("size") val size: Size
) : DataBody {

    data class Size(
        @SerializedName("width") val width: Int,
        @SerializedName("height") val height: Int
    )
}
