/*
 * Wraps a mutable ArrayList of selected images as one data value.
 */
package com.talderia.model.aws_chat

import java.util.ArrayList

data class AWSChatSelectedImageUriList(
    val images: ArrayList<AWSChatSelectedImage>
)
