/*
 * Forwards a glossary lookup to IMPMGlossaryService, binding each of its four strings by name to
 * the same-named service parameter, and returns the raw ResponseBody, which the caller must parse.
 */
package com.talderia.repository

import com.talderia.api.IMPMGlossaryService
import com.talderia.base.BaseMPMRespository
import okhttp3.ResponseBody
import retrofit2.Response

class MPMGlossaryRepository(private val api: IMPMGlossaryService) : BaseMPMRespository(),
    IMPMGlossaryRepository {

    override suspend fun getAllGlossary(
        featureName: String,
        organization: String,
        prefix: String,
        language: String
    ): Response<ResponseBody> {
        return api.getAllGlossary(
            featureName = featureName,
            organization = organization,
            prefix = prefix,
            language = language
        )
    }
}
