/*
 * Captures MPMAuthLoginWAMApiOTPGenerateResponse as a runtime type so Gson can deserialize into
 * it.
 */
package com.talderia.auth.viewmodels

import com.google.gson.reflect.TypeToken
import com.talderia.auth.entities.serializable.MPMAuthLoginWAMApiOTPGenerateResponse

class WamOtpGenerateResponseTypeToken : TypeToken<MPMAuthLoginWAMApiOTPGenerateResponse>()
