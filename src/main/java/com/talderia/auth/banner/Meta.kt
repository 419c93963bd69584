/*
 * Holds a single total count as a data class value.
 */
package com.talderia.auth.banner

data class Meta(val total: Int)
