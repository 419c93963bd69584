package com.talderia.ui.medical_policies

import com.talderia.base.IMPMRepository
import okhttp3.ResponseBody
import retrofit2.Response

interface IMPMDigitalContentsRepository : IMPMRepository {
    /**
     * The response body is returned raw for the caller to parse.
     */
    suspend fun getDigitalContents(layoutName: String): Response<ResponseBody>
}
