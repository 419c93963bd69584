/*
 * Declares the banner fetch contract. It returns the raw HTTP response, so callers parse the body
 * and handle errors themselves.
 */
package com.talderia.ui.feature_specific_banner

import com.talderia.base.IMPMRepository
import okhttp3.ResponseBody
import retrofit2.Response

interface IMPMBannerRepository : IMPMRepository {
    suspend fun getBanner(
        featureName: String,
        brand: String,
        features: String,
        languageType: String,
        id: String,
    ): Response<ResponseBody>
}
