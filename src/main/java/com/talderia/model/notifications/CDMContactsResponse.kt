/*
 * Named list type of contact items that keeps all ArrayList operations.
 */
package com.talderia.model.notifications

class CDMContactsResponse : ArrayList<CDMContactsItemResponse>()
