/*
 * Declares the suspend network calls behind the document center. Each returns a raw Retrofit
 * Response, so callers check success and read or parse the body themselves.
 */
package com.talderia.ui.document_center

import com.talderia.base.IMPMRepository
import com.talderia.ui.document_center.quarterly_summaries.QuarterlySummariesResponse
import com.talderia.ui.document_center.tax_documents.TaxFormResponse
import okhttp3.ResponseBody
import retrofit2.Response

interface IMPMDocumentCenterRepository : IMPMRepository {
    suspend fun getDocumentCenterFormData(): Response<ResponseBody>
    suspend fun getDocumentCenterQuarterlySummariesData(): Response<QuarterlySummariesResponse>
    suspend fun getDocumentCenterPoliciesData(): Response<ResponseBody>
    /**
     * The caller supplies the authorization and content type. The implementation adds a client
     * name and a timestamp.
     */
    suspend fun downloadQuarterlySummeryDocument(
        authorization: String,
        contentType: String
    ): Response<ResponseBody>
    suspend fun taxForms(authorization: String): Response<TaxFormResponse>
}
