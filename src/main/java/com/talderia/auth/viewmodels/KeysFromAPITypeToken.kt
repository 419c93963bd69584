/*
 * Captures the KeysFromAPIResponse type for Gson deserialization through the superclass type
 * argument.
 */
package com.talderia.auth.viewmodels

import com.google.gson.reflect.TypeToken
import com.talderia.auth.entities.serializable.keys_from_api.KeysFromAPIResponse

class KeysFromAPITypeToken : TypeToken<KeysFromAPIResponse>()
