/*
 * Groups address, phone and email lists, each defaulting to a new empty mutable list.
 */
package com.talderia.model.change_address_setting.response

data class Contacts(

	val addresses: ArrayList<Addresses> = arrayListOf(),
	val phones: ArrayList<Phones> = arrayListOf(),
	val emails: ArrayList<Emails> = arrayListOf()
)
