/*
 * Repository contract that fetches the feature visibility list as a raw, unparsed HTTP response.
 */
package com.talderia.ui.visibility

import com.talderia.base.IMPMRepository
import okhttp3.ResponseBody
import retrofit2.Response

interface IMPMVisibilityRepository : IMPMRepository {
    suspend fun getFeatureList(dynamicURl: String): Response<ResponseBody>

}
