/*
 * Declares the home screen view model contract on top of the base fragment contract. Each result
 * is exposed twice: a mutable LiveData holding a NetworkResult that implementations write, and a
 * read-only LiveData of the same type for observers. The fetch methods return nothing, so their
 * outcomes can reach callers only through these holders.
 */
package com.talderia.ui.home

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.talderia.api.NetworkResult
import com.talderia.base.IBaseMPMFragmentViewModel
import com.talderia.model.MemberData
import com.talderia.model.banner.Banner
import com.talderia.model.id_card.contact_search.ContactSearchResponse
import com.talderia.model.id_card.hnjh.Addresses
import com.talderia.model.id_card.hnjh.HNJHContactSearchRequest

interface IMPMHomeViewModel: IBaseMPMFragmentViewModel {
    /**
     * Writable side of the contact search result; observers should use the read-only property
     * paired with it.
     */
    public val _responseMemberContactSearch: MutableLiveData<NetworkResult<ContactSearchResponse>>
    public val responseMemberContactSearch: LiveData<NetworkResult<ContactSearchResponse>>

    public val _responseBanner: MutableLiveData<NetworkResult<List<Banner>>>
    public val responseBanner: LiveData<NetworkResult<List<Banner>>>

    public val _responseCoverageForHNJH: MutableLiveData<NetworkResult<Banner>>
    public val responseCoverageForHNJH: LiveData<NetworkResult<Banner>>

    public val _responseFSA: MutableLiveData<NetworkResult<ArrayList<String>>>
    public val responseFSA: LiveData<NetworkResult<ArrayList<String>>>

    public val _responseMember: MutableLiveData<NetworkResult<MemberData>>
    public val responseMember: LiveData<NetworkResult<MemberData>>

    public val _responseMemberContactSearchHNJH: MutableLiveData<NetworkResult<List<Addresses>>>
    public val responseMemberContactSearchHNJH: LiveData<NetworkResult<List<Addresses>>>

    public val bannerIconBaseUrl: String

    fun getSHBPDentalVisibility(activity: Activity): Boolean
    fun checkStandaloneProducts():ArrayList<String>
    fun hasDentalCoverage(): Boolean
    /**
     * Unlike getMemberContacts, this takes a request object alongside the names instead of a
     * mailing zip code.
     */
    fun getMemberContactsForHNJH(firstName: String, lastName: String, hnjhContactRequest: HNJHContactSearchRequest)

    fun getMemberContacts(firstName: String, lastName: String, mailingZipCode: String)

    /**
     * The language string is passed through as given; a list of banners is exposed by the banner
     * LiveData pair.
     */
    fun getAllBanner(bannerLanguage: String)

    fun updateRenewalReminderStatus()
}
