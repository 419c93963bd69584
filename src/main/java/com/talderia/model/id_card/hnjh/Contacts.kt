/*
 * Groups address, phone and email lists, each defaulting to a new empty mutable ArrayList.
 */
package com.talderia.model.id_card.hnjh

data class Contacts(
    val addresses: ArrayList<Addresses> = arrayListOf(),
    val phones: ArrayList<Phones> = arrayListOf(),
    val emails: ArrayList<Emails> = arrayListOf()
)
