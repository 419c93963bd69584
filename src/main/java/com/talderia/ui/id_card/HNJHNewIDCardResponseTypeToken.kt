/*
 * Gives Gson a reified generic type for parsing JSON into HNJHNewIDCardResponse.
 */
package com.talderia.ui.id_card

import com.google.gson.reflect.TypeToken
import com.talderia.model.id_card.hnjh.HNJHNewIDCardResponse

class HNJHNewIDCardResponseTypeToken : TypeToken<HNJHNewIDCardResponse>()
