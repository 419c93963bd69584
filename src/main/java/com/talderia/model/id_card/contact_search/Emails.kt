/*
 * Holds one contact email with its type, source and date range, all as nullable strings.
 */
package com.talderia.model.id_card.contact_search

data class Emails (

  val emailType     : String? = null,
  val email         : String? = null,
  val sourceName    : String? = null,
  val effectiveDate : String? = null,
  val terminationDate : String? = null

)
