/*
 * Contract for replying to a message: sendReply takes every field as a String and returns nothing.
 * Its outcome is published on responseComposeMsg.
 */
package com.talderia.ui.contact_us

import androidx.lifecycle.LiveData
import com.talderia.api.NetworkResult
import com.talderia.base.IBaseMPMFragmentViewModel
import com.talderia.model.contact_us.ComposeEmailResponse

interface IMPMReplyViewModel : IBaseMPMFragmentViewModel {
    fun sendReply(
        userId: String,
        categoryId: String,
        subCategoryId: String,
        message: String,
        userDetailId: String,
        mailType: String
    )

    val responseComposeMsg: LiveData<NetworkResult<ComposeEmailResponse>>
}
