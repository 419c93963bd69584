package com.talderia.auth.repositories

import com.talderia.base.IMPMRepository
import okhttp3.ResponseBody
import retrofit2.Response

interface IMPMPublicBannerRepository : IMPMRepository {
    /**
     * The token is a per-call argument; callers must supply a current one.
     */
    suspend fun getLoginBanner(token: String, contentVendor: String, brandId: String, bannerType: String): Response<ResponseBody?>
}
