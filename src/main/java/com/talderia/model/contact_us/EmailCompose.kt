/*
 * Holds a composed email whose five fields are mutable vars, editable after construction.
 */
package com.talderia.model.contact_us

data class EmailCompose (
    var category: String,
    var subCategory: String,
    var csCategory: String,
    var subject: String,
    var message: String
)
