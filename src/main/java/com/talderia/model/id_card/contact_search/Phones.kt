/*
 * Holds one contact phone: type, number, extension, source and date range, all as nullable
 * strings.
 */
package com.talderia.model.id_card.contact_search

data class Phones (

  val phoneType      : String? = null,
  val phoneNumber    : String? = null,
  val phoneExtension : String? = null,
  val sourceName     : String? = null,
  val effectiveDate  : String? = null,
  val terminationDate : String? = null

)
