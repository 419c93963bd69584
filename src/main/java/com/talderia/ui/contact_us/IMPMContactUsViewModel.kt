/*
 * Contract for the contact-us view model. Two methods build item lists synchronously from a
 * Context. getEmailCount returns nothing; its outcome is delivered through responseEmailCount.
 */
package com.talderia.ui.contact_us

import android.content.Context
import androidx.lifecycle.LiveData
import com.talderia.api.NetworkResult
import com.talderia.base.IBaseMPMFragmentViewModel
import com.talderia.model.contact_us.ContactUsItem
import com.talderia.model.contact_us.ContactUsItems
import com.talderia.model.contact_us.EmailCountResponse

interface IMPMContactUsViewModel : IBaseMPMFragmentViewModel {
    fun getListData(context: Context): ArrayList<ContactUsItem>
    fun getLearningItemListData(context: Context): ArrayList<ContactUsItems>
    fun getEmailCount(userId: String)
    val responseEmailCount: LiveData<NetworkResult<EmailCountResponse>>
}
