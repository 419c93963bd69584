/*
 * Pairs an attribute's id and name with its Links, all required.
 */
package com.talderia.model.faq

data class Attribute(
    val id : String ,
    val name : String ,
    val links :Links
    )
