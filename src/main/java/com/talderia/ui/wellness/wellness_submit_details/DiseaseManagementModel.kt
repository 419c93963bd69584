/*
 * Disease management submission response with an optional document ID.
 */
package com.talderia.ui.wellness.wellness_submit_details

data class DiseaseManagementModel(
    val documentId: String? = null
)
