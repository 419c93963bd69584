/*
 * Implements the document center repository over a Retrofit service and a flavor object. Each
 * method reads the feature name from a string resource through the application context. It then
 * forwards the call with fixed literal arguments. The quarterly summary request and the document
 * download also send the flavor's client name and the current Zulu time. Member details come from
 * global Constants state, so these calls depend on it being filled before they run.
 */
package com.talderia.ui.document_center

import com.talderia.api.IMPMDocumentCenterService
import com.talderia.application.MPMApplication
import com.talderia.base.BaseMPMRespository
import com.talderia.platform.R
import com.talderia.ui.benefits_coverage.plan_documents.PlanDocumentsFragment
import com.talderia.ui.document_center.quarterly_summaries.QuarterlySummariesRequest
import com.talderia.ui.document_center.quarterly_summaries.QuarterlySummariesResponse
import com.talderia.ui.document_center.tax_documents.TaxFormResponse
import com.talderia.utils.Constants
import com.talderia.utils.Helper
import com.talderia.variant.IMPMFlavor
import java.util.Date
import okhttp3.ResponseBody
import retrofit2.Response

class MPMDocumentCenterRepository(
    private val api: IMPMDocumentCenterService,
    private val mpmFlavour: IMPMFlavor
) : BaseMPMRespository(), IMPMDocumentCenterRepository {

    override suspend fun downloadQuarterlySummeryDocument(
        authorization: String,
        contentType: String
    ): Response<ResponseBody> {
        // The client name and time are computed on every call, so the timestamp matches the moment
        // of this request.
        return api.getDocument(
            authorization, mpmFlavour.mpmHeaderClientName,
            Helper.getCurrentZuluTime(), contentType
        )
    }

    override suspend fun getDocumentCenterFormData(): Response<ResponseBody> {
        // Using the application context lets the repository resolve resources without taking a
        // Context parameter.
        val featureName = MPMApplication.appContext.getString(R.string.mpmDocumentCenterFeatureName)
        return api.getDocumentCenterFormData(
            featureName,
            "mobile",
            "braven"
        )
    }

    override suspend fun getDocumentCenterPoliciesData(): Response<ResponseBody> {
        val featureName = MPMApplication.appContext.getString(R.string.mpmDocumentCenterFeatureName)
        return api.getDocumentCenterPoliciesData(
            featureName,
            "doc-policies",
            "mobile",
            "braven"
        )
    }

    override suspend fun getDocumentCenterQuarterlySummariesData(): Response<QuarterlySummariesResponse> {
        val featureName = MPMApplication.appContext.getString(R.string.mpmDocumentCenterFeatureName)
        val clientName = mpmFlavour.mpmHeaderClientName
        val currentZuluTime = Helper.getCurrentZuluTime()
        // The card id is nullable, so the request carries null if memberData is unset. The date
        // range runs from two years back to today, with the end date formatted with
        // Constants.INPUTPATTERN from the current epoch millis.
        val quarterlySummariesRequest = QuarterlySummariesRequest(
            Constants.memberData?.cardId, "MedicareEOB", "Member",
            PlanDocumentsFragment.StaticCallable.getTwoYearsBackDateFromCurrent(), Helper.getDate(
                Constants.INPUTPATTERN, Date().time
            )
        )
        return api.getDocumentCenterQuarterlySummariesData(
            featureName,
            clientName,
            currentZuluTime,
            quarterlySummariesRequest
        )
    }

    override suspend fun taxForms(authorization: String): Response<TaxFormResponse> {
        val featureName = MPMApplication.appContext.getString(R.string.mpmDocumentCenterFeatureName)
        // Only the authorization comes from the caller. The member id is read from Constants at
        // call time.
        return api.taxForms(featureName, Constants.LOGIN_MEMBER_ID, authorization)
    }
}
