/*
 * Serializable wrapper holding a mutable ArrayList of strings.
 */
package com.talderia.model.aws_chat

import kotlinx.serialization.Serializable

@Serializable
data class VirusFilesStatus(
    val listOfVirusFile: ArrayList<String>
)
