/*
 * Holds one telephone record with its delivery validity and who last modified it; every field is
 * read-only.
 */
package com.talderia.model.notifications

data class Telephone(
    val telephoneType: String,
    val lineType: String,
    val telephoneNumber: String,
    val sourceName: String,
    val phoneIndicator: String,
    val validForDelivery: ValidForDelivery,
    val lastModifiedBySystemName: String,
    val lastModifiedByTimestamp: String
)
