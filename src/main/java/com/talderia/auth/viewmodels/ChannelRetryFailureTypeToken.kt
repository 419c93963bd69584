/*
 * Captures MPMAuthLoginApiFailure as a runtime type, the same target as ChannelFailureTypeToken.
 */
package com.talderia.auth.viewmodels

import com.google.gson.reflect.TypeToken
import com.talderia.auth.entities.serializable.MPMAuthLoginApiFailure

class ChannelRetryFailureTypeToken : TypeToken<MPMAuthLoginApiFailure>()
