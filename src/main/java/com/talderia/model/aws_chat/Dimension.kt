/*
 * Plain name and value string pair, without a serialization annotation.
 */
package com.talderia.model.aws_chat

data class Dimension(
    val name: String,
    val value: String
)
