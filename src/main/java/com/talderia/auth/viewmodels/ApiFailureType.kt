/*
 * Gson TypeToken subclass carrying the MPMAuthLoginApiFailure type for Gson parsing.
 */
package com.talderia.auth.viewmodels

import com.google.gson.reflect.TypeToken
import com.talderia.auth.entities.serializable.MPMAuthLoginApiFailure

class ApiFailureType : TypeToken<MPMAuthLoginApiFailure>()
