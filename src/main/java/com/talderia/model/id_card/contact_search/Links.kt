/*
 * Holds one link: a nullable rel and href, both defaulting to null.
 */
package com.talderia.model.id_card.contact_search

data class Links (

  val rel  : String? = null,
  val href : String? = null

)
