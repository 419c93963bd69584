/*
 * Contract for composing an email. Category loading runs through getEmailUsCategoryAndSubCategory
 * into responseEmailCategories. Sending runs through sendComposeMessage into responseComposeMsg.
 * Draft content is stored by saveEmailComposeData and observed on savedEmailCompose.
 */
package com.talderia.ui.contact_us

import androidx.lifecycle.LiveData
import com.talderia.api.NetworkResult
import com.talderia.base.IBaseMPMFragmentViewModel
import com.talderia.model.contact_us.ComposeEmailResponse
import com.talderia.model.contact_us.EmailCompose
import com.talderia.model.digital_content_list.EmailUsCategory

interface IMPMEmailComposeViewModel : IBaseMPMFragmentViewModel {
    fun getEmailUsCategoryAndSubCategory(
        categoryId: String,
        isInnerBox: Boolean
    )

    /**
     * Takes only identifiers; the message text is not a parameter here.
     */
    fun sendComposeMessage(
        userId: String,
        userDetailId: String,
        categoryId: String,
        subCategoryId: String
    )

    /**
     * The draft parameter is nullable, while savedEmailCompose exposes a non-null type.
     */
    fun saveEmailComposeData(emailCompose: EmailCompose?)
    val savedEmailCompose: LiveData<EmailCompose>
    val responseEmailCategories: LiveData<NetworkResult<java.util.ArrayList<EmailUsCategory>>>
    val responseComposeMsg: LiveData<NetworkResult<ComposeEmailResponse>>
}
