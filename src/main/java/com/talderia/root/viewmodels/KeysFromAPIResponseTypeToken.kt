/*
 * Gives Gson the full KeysFromAPIResponse type for deserializing, through a TypeToken subclass.
 */
package com.talderia.root.viewmodels

import com.google.gson.reflect.TypeToken
import com.talderia.auth.entities.serializable.keys_from_api.KeysFromAPIResponse

/**
 * Subclassing keeps the type argument readable by reflection at runtime.
 */
class KeysFromAPIResponseTypeToken : TypeToken<KeysFromAPIResponse>()
