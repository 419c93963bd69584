/*
 * Holds one validation error as four non-null strings, compared field by field.
 */
package com.talderia.model

data class ValidationErrorDetail(val field: String,
                                 val message: String,
                                 val name: String,
                                 val value: String)
