/*
 * Declares one suspending call that fetches glossary content as a raw ResponseBody, selected by
 * feature name, organization, prefix and language. Unlike the other repositories, it takes no
 * memberId.
 */
package com.talderia.repository

import com.talderia.base.IMPMRepository
import okhttp3.ResponseBody
import retrofit2.Response

interface IMPMGlossaryRepository: IMPMRepository {
    suspend fun getAllGlossary(featureName: String, organization: String, prefix: String, language: String):
            Response<ResponseBody>
}
