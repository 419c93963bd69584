/*
 * Immutable holder for a single title string, compared by value.
 */
package com.talderia.model.my_way

data class AccountItems(val title: String)
