/*
 * Subclassing Gson's TypeToken keeps BannerResponse's full type available at runtime through the
 * generic superclass.
 */
package com.talderia.ui.home

import com.google.gson.reflect.TypeToken
import com.talderia.model.banner.BannerResponse

class BannerResponseType : TypeToken<BannerResponse>()
