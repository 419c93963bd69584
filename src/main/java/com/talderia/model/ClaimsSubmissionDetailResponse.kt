/*
 * Carries a document tracking number, attachment strings and a creation date string; @Serializable
 * lets kotlinx.serialization encode and decode it.
 */
package com.talderia.model

import kotlinx.serialization.Serializable

@Serializable
data class ClaimsSubmissionDetailResponse(val documentTrackingNumber: String,
                                          val attachments: List<String>,
                                          val createdDate: String
)
