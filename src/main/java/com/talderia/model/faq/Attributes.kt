/*
 * Describes one FAQ entry with its text Content, related FAQs, links, rating flag and created and
 * changed values, and only disclaimer and footer_note may be null.
 */
package com.talderia.model.faq

data class Attributes(
    val id:String,
    val type:String,
    val title : String ,
    val content : Content,
    val related_faq : RelatedFAQ,
    val rating:Boolean,
    val links : AttributesLinks,
    val created:String,
    val changed : String,
    val image : String,
   val disclaimer : String? = null,
    val footer_note:String? = null
    )
