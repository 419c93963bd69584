/*
 * Defines the view model contract the document center screens share. Each result is exposed twice:
 * as read-only LiveData and as an underscore-named MutableLiveData. Both are public members of the
 * interface, so any holder of the view model can post values. The four request methods at the end
 * return nothing, so their results can only reach a screen through these LiveData fields.
 * shellList is what DocumentCenterFragment turns into rows.
 */
package com.talderia.ui.document_center

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.talderia.api.NetworkResult
import com.talderia.base.BaseMPMFragment
import com.talderia.base.IBaseMPMFragmentViewModel
import com.talderia.ui.document_center.forms.FormsResponse
import com.talderia.ui.document_center.policies.BodyResponseUpdate
import com.talderia.ui.document_center.policies.PoliciesResponseUpdate
import com.talderia.ui.document_center.quarterly_summaries.QuarterlySummariesResponse
import com.talderia.ui.document_center.tax_documents.TaxFormResponse

interface IMPMDocumentCenterViewModel : IBaseMPMFragmentViewModel {
    fun getMemberTypeName(): String
    val responsePoliciesResponse: LiveData<NetworkResult<PoliciesResponseUpdate>>
    val _responsePoliciesResponse: MutableLiveData<NetworkResult<PoliciesResponseUpdate>>
    /**
     * Unlike its neighbours, this body value is not wrapped in NetworkResult.
     */
    val responseBodyPoliciesResponseUpdate: LiveData<BodyResponseUpdate>
    val _responseBodyPoliciesResponseUpdate: MutableLiveData<BodyResponseUpdate>
    val responseQuarterlySummery: LiveData<NetworkResult<QuarterlySummariesResponse>>
    val _responseQuarterlySummery: MutableLiveData<NetworkResult<QuarterlySummariesResponse>>
    val responseTaxForm: LiveData<NetworkResult<TaxFormResponse>>
    val _responseTaxForm: MutableLiveData<NetworkResult<TaxFormResponse>>
    val responseFormResponse: LiveData<NetworkResult<FormsResponse>>
    val _responseFormResponse: MutableLiveData<NetworkResult<FormsResponse>>

    /**
     * Pairs of a row title and a navigation id, null for a hidden feature. The fragment draws
     * them in list order.
     */
    val shellList: MutableLiveData<List<Pair<String, Int>?>>
    val taxFormTimeStamp: MutableLiveData<Long>

    /**
     * Each entry pairs a title with a fragment instance, and every such fragment is bound to this
     * same view model type.
     */
    val policiesList: MutableLiveData<List<Pair<String, BaseMPMFragment<out ViewDataBinding, IMPMDocumentCenterViewModel, MPMDocumentCenterViewModel>>>>

    fun getDocumentCenterFormData()
    fun getDocumentCenterQuarterlySummariesData()
    fun getDocumentCenterPoliciesData()
    fun taxForm()
}
