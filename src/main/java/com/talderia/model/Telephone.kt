/*
 * Holds one telephone record as seven non-null strings, with no parsing or checks.
 */
package com.talderia.model

/**
 * As a data class, equality and copy cover every field, timestamps included.
 */
data class Telephone(val lastModifiedBySystemName: String,
                     val lastModifiedByTimestamp: String,
                     val lineType: String,
                     val phoneIndicator: String,
                     val sourceName: String,
                     val telephoneNumber: String,
                     val telephoneType: String)
