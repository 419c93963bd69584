/*
 * Holds one contact from a contact search: nullable identifiers plus lists of addresses, phones
 * and emails.
 */
package com.talderia.model.id_card.contact_search

/**
 * Defaults give null identifiers and empty lists, never null lists.
 */
data class Contacts (

  val contactId       : String?           = null,
  val subscriberId    : String?           = null,
  val cardId          : String?           = null,
  val mainGroupNumber : String?           = null,
  val subGroupNumber  : String?           = null,
  val relationship    : String?           = null,
  val addresses       : ArrayList<Addresses> = arrayListOf(),
  val phones          : ArrayList<Phones>    = arrayListOf(),
  val emails          : ArrayList<Emails>    = arrayListOf()

)
