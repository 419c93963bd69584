/*
 * Subclassing TypeToken captures the BannerResponse type as a Type for Gson deserialization calls.
 */
package com.talderia.auth.viewmodels

import com.google.gson.reflect.TypeToken
import com.talderia.auth.entities.serializable.keys_from_api.BannerResponse

class LoginBannerTypeToken : TypeToken<BannerResponse?>()
