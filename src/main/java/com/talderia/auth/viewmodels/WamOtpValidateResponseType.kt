/*
 * Gson TypeToken subclass carrying the MPMAuthLoginWAMApiOTPValidateResponse type for Gson parsing
 * calls.
 */
package com.talderia.auth.viewmodels

import com.google.gson.reflect.TypeToken
import com.talderia.auth.entities.serializable.MPMAuthLoginWAMApiOTPValidateResponse

class WamOtpValidateResponseType : TypeToken<MPMAuthLoginWAMApiOTPValidateResponse>()
