package com.talderia.auth.repositories

import com.talderia.base.IMPMRepository
import okhttp3.ResponseBody
import retrofit2.Response

interface IMPMPublicBannerRepository : IMPMRepository {
    /**
     * The B2B token travels in the shared client's bearer header, so callers fetch one first.
     */
    suspend fun getLoginBanner(featureName: String, feature: String, organization: String, language: String): Response<ResponseBody>
}
