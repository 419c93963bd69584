/*
 * Subclassing TypeToken keeps MPMAuthLoginApiFailure readable at runtime for Gson.
 */
package com.talderia.auth.viewmodels

import com.google.gson.reflect.TypeToken
import com.talderia.auth.entities.serializable.MPMAuthLoginApiFailure

class ChannelFailureTypeToken : TypeToken<MPMAuthLoginApiFailure>()
