/*
 * Holds a heading paired with its subheading as one immutable value.
 */
package com.talderia.model.wellness

data class ItemDetailHeading(val heading:String,val subHeading:String)
