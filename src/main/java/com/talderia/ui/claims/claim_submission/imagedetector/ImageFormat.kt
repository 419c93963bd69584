/*
 * Formats the detector can report; UNDEFINED is returned when no stream opens or no signature
 * matches.
 */
package com.talderia.ui.claims.claim_submission.imagedetector

enum class ImageFormat { JPEG, PNG, UNDEFINED }
