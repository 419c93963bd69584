/*
 * Requests single sign-on reference numbers from IMPMSsoRepository for many features and publishes
 * each outcome as a NetworkResult through LiveData. Every request runs in viewModelScope. All of
 * them except the prescription request post to the one _response event, so observers of
 * responseRefID get every one of these feature results on that same stream. Drupal and Sapphire
 * requests are built from mutable companion-object fields and from the postalCode and stateCode
 * holders, which getAddress and ssoSapphireUrgentCare fill just before sending; the current brand
 * decides which of the two services is called. The dynamic flow needs the master map filled first,
 * by generateMasterSSODataSet or the MSSOMasterDataObj setter, and then filters that map through a
 * caller-supplied key mapping.
 */
package com.talderia.ui.sso

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.location.Address
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLng
import com.talderia.R
import com.talderia.api.NetworkResult
import com.talderia.model.advisory.DynamicBODataSet
import com.talderia.model.isContextFeatureVisible
import com.talderia.ui.urgent_care.UrgentCareLocationFragment
import com.talderia.ui.visibility.VisibilityManager
import com.talderia.utils.Constants
import com.talderia.utils.LocationHelper
import com.talderia.utils.MPMPlatformConstants
import com.talderia.utils.SingleLiveEvent
import com.talderia.utils.extractBeforeAfterValue
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The injected Context is the application context, and this class uses it only in isFindCostEnable
 * for the feature-visibility check.
 */
@HiltViewModel
@SuppressLint("StaticFieldLeak")
class MPMSsoViewModel @Inject constructor(

    private val repository: IMPMSsoRepository,
    @ApplicationContext private val applicationContext: Context

) : ViewModel(), IMPMSsoViewModel {


    /**
     * One result stream shared by the Amwell, generic, P1, Prime/Rx, vision, dynamic, Drupal and
     * Sapphire requests, so an observer cannot tell from the value alone which request produced
     * it.
     */
    override val _response = SingleLiveEvent<NetworkResult<ReferenceNoModel>>()
    override val _PrescriptionResponse = MutableLiveData<NetworkResult<ReferenceNoModel>>()
    /**
     * These expanded flags are plain fields; because they live in a ViewModel, they keep their
     * values across configuration changes of the hosting screen.
     */
    override var isFindCareExpanded: Boolean = false
    override var isFindCostExpanded: Boolean = false
    override var isVisionExpanded: Boolean = false

    /**
     * Returns "Y" when the find cost feature is visible, otherwise "N".
     */
    private fun isFindCostEnable(): String = if (applicationContext.isContextFeatureVisible(
            R.string.findCostFeature,
            VisibilityManager
        )
    ) "Y" else "N"


    /**
     * Every request method follows the same pattern. A successful response with a body posts
     * Success, a successful response with a null body posts nothing, and a failed response posts
     * Error carrying the response message.
     */
    override fun getAmwellSsoRefNo(featureName: String, appIdType: String) {

        // The coroutine is tied to the ViewModel, so if the ViewModel is cleared before the
        // repository returns, nothing is posted.
        viewModelScope.launch {
            val response = repository.getAmwellSsoRefId(featureName, appIdType)
            if (response.isSuccessful) {
                response.body()?.let {
                    _response.postValue(NetworkResult.Success(it))
                }
            } else {
                _response.postValue(NetworkResult.Error(response.message()))
            }
        }
    }

    /**
     * The same object as _response, typed as LiveData.
     */
    override val responseRefID: LiveData<NetworkResult<ReferenceNoModel>> get() = _response


    /**
     * Exposes the separate prescription stream, which only getSsoPrescriptionRefNo writes.
     */
    override val responsePrescriptionRefID: LiveData<NetworkResult<ReferenceNoModel>> get() = _PrescriptionResponse

    override fun getSsoPrescriptionRefNo(featureName:String) {
        viewModelScope.launch {
            val response = repository.getSsoPrescriptionRefId(featureName)
            if (response.isSuccessful) {
                response.body()?.let {
                    _PrescriptionResponse.postValue(NetworkResult.Success(it))
                }
            } else {
                _PrescriptionResponse.postValue(NetworkResult.Error(response.message()))
            }
        }
    }

    /**
     * Sends the feature, app id type, target URL and start id to getSsoRefId and reports the
     * outcome on _response.
     */
    override fun getSsoRefNo(
        featureName:String,
        appIdType: String,
        targetResourceUrl: String,
        startId: String
    ) {
        viewModelScope.launch {
            val response = repository.getSsoRefId(featureName, appIdType, targetResourceUrl, startId)
            if (response.isSuccessful) {
                response.body()?.let {
                    _response.postValue(NetworkResult.Success(it))
                }
            } else {
                _response.postValue(NetworkResult.Error(response.message()))
            }
        }
    }

    /**
     * Same shape as getSsoRefNo but goes through the repository's P1 variant, getSsoP1RefId.
     */
    override fun getSsoRefNoWithP1(
        featureName:String,
        appIdType: String,
        targetResourceUrl: String,
        startId: String
    ) {
        viewModelScope.launch {
            val response = repository.getSsoP1RefId(featureName, appIdType, targetResourceUrl, startId)
            if (response.isSuccessful) {
                response.body()?.let {
                    _response.postValue(NetworkResult.Success(it))
                }
            } else {
                _response.postValue(NetworkResult.Error(response.message()))
            }
        }
    }

    override fun getSsoRefNoForPrimeAndRx(featureName:String, appIdType: String) {
        viewModelScope.launch {
            val response = repository.getSsoRefIdForPrimeAndRx(featureName, appIdType)
            if (response.isSuccessful) {
                response.body()?.let {
                    _response.postValue(NetworkResult.Success(it))
                }
            } else {
                _response.postValue(NetworkResult.Error(response.message()))
            }
        }
    }

    /**
     * Differs from getSsoRefNoForPrimeAndRx only by forwarding startID to the repository.
     */
    override fun getSsoRefNoForPrimeAndRxWithStartID( featureName:String,appIdType: String, startID: String) {
        viewModelScope.launch {
            val response = repository.getSsoRefIdForPrimeAndRxWithStartID(featureName, appIdType, startID)
            if (response.isSuccessful) {
                response.body()?.let {
                    _response.postValue(NetworkResult.Success(it))
                }
            } else {
                _response.postValue(NetworkResult.Error(response.message()))
            }
        }
    }

    override fun getSsoVisionRefNo(
        featureName:String,
        applicationID: String,
        userID: String,
        destinationUrl: String
    ) {
        viewModelScope.launch {
            val response = repository.getSsoVisionRefId(featureName,applicationID, userID, destinationUrl)
            if (response.isSuccessful) {
                response.body()?.let {
                    _response.postValue(NetworkResult.Success(it))
                }
            } else {
                _response.postValue(NetworkResult.Error(response.message()))
            }
        }
    }

    /**
     * Private holders for the zip and state that ssoDrupal and the urgent-care Sapphire call read.
     * getAddress and ssoSapphireUrgentCare set them synchronously right before those reads.
     */
    private var postalCode = MutableLiveData<String>()
    private var stateCode = MutableLiveData<String>()
    override var addressData = MutableLiveData<String>()
    override var coordinateData = MutableLiveData<LatLng>()
    override var addressDataForAddress = MutableLiveData<Address>()

    override fun getCurrentLocation(context: Activity, fragment: Fragment) {
        viewModelScope.launch {
            val locationHelper = LocationHelper()
            // When the permission check returns false, the exposed LiveData fields are left as
            // they were.
            if (locationHelper.checkPermissionLocation(context, fragment)) {
                locationHelper.getLastLocation(context)
                // This swaps in the helper's LiveData object instead of posting a value into the
                // current one. Observers attached to the earlier addressData object will not see
                // later updates.
                @Suppress("UNCHECKED_CAST")
                addressData = locationHelper.postalCodeValue as MutableLiveData<String>
            }
        }
    }

    override fun getCurrentLocationForAddress(context: Activity, fragment: Fragment) {
        viewModelScope.launch {
            val locationHelper = LocationHelper()
            if (locationHelper.checkPermissionLocation(context, fragment)) {
                locationHelper.getLastLocationForAddress(context, fragment)
                // The fragment type decides which result is exposed: UrgentCareLocationFragment
                // gets coordinates, and any other fragment gets the full Address.
                if (fragment is UrgentCareLocationFragment) {
                    // This replaces the coordinateData object, so observers must re-subscribe
                    // through coordinateData to see new data.
                    @Suppress("UNCHECKED_CAST")
                    coordinateData = locationHelper.coordinatesData as MutableLiveData<LatLng>
                } else {
                    @Suppress("UNCHECKED_CAST")
                    addressDataForAddress = locationHelper.completeAddressData as MutableLiveData<Address>
                }
            }
        }
    }


    /**
     * Master key/value set used by the dynamic SSO flow. It starts empty, so
     * initiateDynamicSSOFlow sends nothing until this map is filled.
     */
    private var mSSOMasterDataObj: HashMap<String, String> = HashMap()
    /**
     * The companion vars are shared by every instance in the process and are read at call time. A
     * value changed elsewhere affects the next request, not one already launched.
     */
    companion object {
        const val REQUIRED = "required"
        const val MEDICAL_PRODUCT_DSNP = "HMO D-SNP"

        const val MEDICAL_PRODUCT_HNJH = "ACMP – Acme Medical Plan"

        const val treatmentCostEstimator = "TreatmentCostEstimatorSSO"
        var CONTACTS_ADDRESS = ""
        var ZIP_CODE = ""
         var currentPRPRID: String? = null
         var changePCPMFirstName = ""
         var changePCPMLastName = ""
         var changePCPCoverageId = ""
         var changePCPEffectiveDate = ""
         var changePCPReasonCode = ""
         var changePCPReasonComments = ""
         var dhfSearchSpecialty = ""
         var currentPCPName = ""
         var changePCPMemberId = ""
         // Inside this class, a bare `context` means this String. The Android Context is
         // applicationContext.
         var context = ""
         var prescriptionSsoAccessTypeValue = "OptIn"
         var prescriptionSsoApplicationID = "YOUR_PRESCRIPTION_SSO_APP_ID"


        var Portal = ""
        var STATE_CODE = ""
        var dhf = "dhf"
        var APPLICATION_ID = ""
        var BRANDING = ""
        var PORTAL = ""
        // DHF_LANGUAGE is sent by ssoDrupal and ssoSapphire, while the Sapphire PCP and
        // urgent-care calls always send DHF_LANGUAGE_EN.
        var DHF_LANGUAGE = "English"
        var DHF_LANGUAGE_EN = "English"
        var DHF_LANGUAGE_ES = "Spanish"
        // Sent in the eligibility slot of the Drupal, Sapphire and Sapphire PCP calls.
        var DHF_ELIGIBILITY = "N"
        var DHF_SEARCH_PCP = "All_PCP"

        // getAddress and ssoSapphireUrgentCare assign these values to `context` before the Drupal
        // request.
        var UC_CONTEXT = "urgentcare"
        var FC_CONTEXT = "findcare"
        var PCP_CONTEXT = "PCP"

        var DHF_SEARCH_URGENT_CARE ="UrgentCare"
    }



    /**
     * The setter replaces the map object. Maps read earlier no longer reflect later writes.
     */
    override var MSSOMasterDataObj: HashMap<String, String>
        get() = mSSOMasterDataObj
        set(mSSOMasterDataObj) {
            this.mSSOMasterDataObj = mSSOMasterDataObj
        }



    /**
     * Function to generate Master SSO DataSet
     */
    override fun generateMasterSSODataSet(featureName:String) {
        // This overwrites only the keys listed here. Any other entries already in the map,
        // including one set through MSSOMasterDataObj, are kept.
        mSSOMasterDataObj[SSOEnums.MasterDataSetConstants.ApplicationID.value] = ""
        mSSOMasterDataObj[SSOEnums.MasterDataSetConstants.UserID.value] = Constants.USER_ID
        mSSOMasterDataObj[SSOEnums.MasterDataSetConstants.P1.value] = Constants.USER_ID
        mSSOMasterDataObj[SSOEnums.MasterDataSetConstants.LoggedUserID.value] = Constants.USER_ID
        mSSOMasterDataObj[SSOEnums.MasterDataSetConstants.SubscriberID.value] =
            Constants.SUBSCRIBER_ID
        // ZIP_CODE, STATE_CODE and the other companion values are copied at call time. Later
        // changes to them reach the map only if this method runs again.
        mSSOMasterDataObj[SSOEnums.MasterDataSetConstants.ResidenceZip.value] = ZIP_CODE
        mSSOMasterDataObj[SSOEnums.MasterDataSetConstants.StateCode.value] = STATE_CODE
        mSSOMasterDataObj[SSOEnums.MasterDataSetConstants.CurrentPRPRID.value] =
            ""
        mSSOMasterDataObj[SSOEnums.MasterDataSetConstants.CurrentPCPPanelCode.value] =
            ""
        mSSOMasterDataObj[SSOEnums.MasterDataSetConstants.ChangePCPMemberId.value] =
            ""
        mSSOMasterDataObj[SSOEnums.MasterDataSetConstants.ChangePCPMFirstName.value] =
            ""
        mSSOMasterDataObj[SSOEnums.MasterDataSetConstants.ChangePCPMLastName.value] = ""
        mSSOMasterDataObj[SSOEnums.MasterDataSetConstants.ChangePCPCoverageId.value] =
            ""
        mSSOMasterDataObj[SSOEnums.MasterDataSetConstants.ChangePCPEffectiveDate.value] =
            ""
        mSSOMasterDataObj[SSOEnums.MasterDataSetConstants.ChangePCPReasonCode.value] =
            ""
        mSSOMasterDataObj[SSOEnums.MasterDataSetConstants.ChangePCPReasonComments.value] =
            ""
        mSSOMasterDataObj[SSOEnums.MasterDataSetConstants.DHFSearchSpecialty.value] =
            ""
        mSSOMasterDataObj[SSOEnums.MasterDataSetConstants.DHFLanguage.value] = DHF_LANGUAGE
        mSSOMasterDataObj[SSOEnums.MasterDataSetConstants.Branding.value] = BRANDING
        mSSOMasterDataObj[SSOEnums.MasterDataSetConstants.PortalType.value] = PORTAL
        // Stored as "Y" or "N" from the find-cost visibility check, not from DHF_ELIGIBILITY.
        mSSOMasterDataObj[SSOEnums.MasterDataSetConstants.MLEligible.value] =
            isFindCostEnable()
        mSSOMasterDataObj[SSOEnums.MasterDataSetConstants.Portal.value] = Portal
        mSSOMasterDataObj[SSOEnums.MasterDataSetConstants.CurrentPCPName.value] = ""
        mSSOMasterDataObj[SSOEnums.MasterDataSetConstants.LanguageRefCode.value] = ""
        mSSOMasterDataObj[SSOEnums.MasterDataSetConstants.Context.value] = ""
    }


    override fun initiateDynamicSSOFlow(
        mConnectParamMappingMap: Map<String, String>,
        savedAdvisoryObj: DynamicBODataSet,
        featureName: String
    ) {
        // A null connection URL becomes "", so a missing or empty URL returns without posting
        // anything to _response.
        val connectionURL: String = savedAdvisoryObj.connectionUrl ?: ""
        if (connectionURL.isEmpty()) {
            return
        }

        val mDataForSSOCall: HashMap<String, String> =
            getDataFromMasterSSODataSet(mConnectParamMappingMap)

        // A request is made only when the filtered data contains ApplicationID. For example, a
        // mapping with keys ApplicationID and UserID sends both once generateMasterSSODataSet has
        // run, but sends nothing while the master map is still empty.
        if (mDataForSSOCall.containsKey(SSOEnums.MasterDataSetConstants.ApplicationID.value)) {
            viewModelScope.launch {
                val response = repository.initiateDynamicSSOFlow(
                    featureName,
                    connectionURL,
                    mDataForSSOCall
                )
                if (response.isSuccessful) {
                    response.body()?.let {
                        _response.postValue(NetworkResult.Success(it))
                    }
                } else {
                    _response.postValue(NetworkResult.Error(response.message()))
                }
            }
        }
    }

    /**
     * Iterates over the mapping's keys and keeps only those with a non-null value in the master
     * map; mapping keys absent from the master map are dropped. For every key except
     * ApplicationID, the value sent is the master value.
     */
    private fun getDataFromMasterSSODataSet(mConnectParamMapping: Map<String, String>): HashMap<String, String> {
        val dataForSSOCall = HashMap<String, String>()
        for (entry in mConnectParamMapping.entries) {
            val key = entry.key
            val value = entry.value
            val valueFromMap = mSSOMasterDataObj[key]
            if (valueFromMap != null) {

                if (key == SSOEnums.MasterDataSetConstants.ApplicationID.value) {
                    // For ApplicationID, the value sent comes from the mapping's own value, split
                    // at "|" by extractBeforeAfterValue, rather than from the master map. The
                    // master entry still has to exist for the key to be kept.
                    val valueToBeSent = extractBeforeAfterValue(value, false, true, "|")

                    dataForSSOCall[key] = valueToBeSent
                } else {
                    dataForSSOCall[key] = valueFromMap
                }
            }
        }


        return dataForSSOCall
    }


    /**
     * A brand of "hnjh", compared ignoring case, goes to Drupal; any other brand goes to Sapphire.
     * isPcp picks the PCP variant in both cases.
     */
    override fun getAddress( featureName:String,isPcp: Boolean, extras: Bundle?) {
        val isHnjh =
            Constants.CURRENT_BRAND.equals(
                "hnjh",
                ignoreCase = true
            )
        if (!isHnjh) {
            if (isPcp) {
                // On this path, extras and each of its nine keys must be present, because a
                // missing one throws NullPointerException at the `!!`.
                ssoSapphirePCP(
                    featureName,
                    extras!!.getString("prprId")!!,
                    extras.getString("panelCode")!!,
                    extras.getString("memberId")!!,
                    extras.getString("firstName")!!,
                    extras.getString("lastName")!!,
                    extras.getString("coverageId")!!,
                    extras.getString("effectiveDate")!!,
                    extras.getString("reasonCode")!!,
                    extras.getString("reasonComments")!!
                )
            } else {
                ssoSapphire(featureName)
            }

        } else {
            if (isPcp) {
                dhfSearchSpecialty = DHF_SEARCH_PCP
                // Only prprId may be missing here; it becomes a null currentPRPRID, while the
                // remaining keys are still required by `!!`.
                currentPRPRID = extras?.getString("prprId")

                changePCPMFirstName = extras!!.getString("firstName")!!
                changePCPMLastName = extras.getString("lastName")!!
                changePCPCoverageId = extras.getString("coverageId")!!
                changePCPEffectiveDate = extras.getString("effectiveDate")!!
                changePCPReasonCode = extras.getString("reasonCode")!!
                changePCPReasonComments = extras.getString("reasonComments")!!
                currentPCPName = ""
                changePCPMemberId = extras.getString("memberId")!!
                context = PCP_CONTEXT
            } else {
                // Only context and the first name are written here. The other change-PCP companion
                // fields keep whatever an earlier call set, and ssoDrupal sends them.
                context = FC_CONTEXT
                changePCPMFirstName = Constants.LOGIN_FIRST_NAME
            }
            // LiveData.setValue must run on the main thread, so getAddress has to be called there.
            // ssoDrupal reads these values on the next line.
            postalCode.value = ZIP_CODE
            stateCode.value = STATE_CODE
            ssoDrupal(featureName)
        }
    }


    /**
     * Returns the launched Job, although the callers in this class discard it; the outcome is
     * delivered only through _response.
     */
    private fun getDrupalSsoRefNo(
        featureName:String,
        applicationID: String,
        userID: String,
        p1: String,
        loggedUserId: String,
        residenceZip: String?,
        stateCode: String?,
        prprID: String?,
        medicalProduct: String,
        salesforceLOB: String,
        changePCPMemberId: String,
        changePCPMFirstName: String,
        changePCPMLastName: String,
        changePCPCoverageId: String,
        changePCPEffectiveDate: String,
        changePCPReasonCode: String,
        changePCPReasonComments: String,
        DHF_SEARCH_SPECIALITY: String,
        DHF_LANGUAGE: String,
        context: String,
        MLEEligible: String,
        CurrentPCPName: String?,
        PortalType: String,
        Branding: String
    ): Job {
        return viewModelScope.launch {
            val response = repository.getDrupalSsoRefId(
                featureName,
                applicationID,
                userID,
                p1,
                loggedUserId,
                residenceZip,
                stateCode,
                prprID,
                medicalProduct,
                salesforceLOB,
                changePCPMemberId,
                changePCPMFirstName,
                changePCPMLastName,
                changePCPCoverageId,
                changePCPEffectiveDate,
                changePCPReasonCode,
                changePCPReasonComments,
                DHF_SEARCH_SPECIALITY,
                DHF_LANGUAGE,
                context,
                MLEEligible,
                CurrentPCPName,
                PortalType,
                Branding
            )
            if (response.isSuccessful) {
                response.body()?.let {
                    _response.postValue(NetworkResult.Success(it))
                }
            } else {
                _response.postValue(NetworkResult.Error(response.message()))
            }
        }
    }

    private fun getSapphireSsoRefNo(
        featureName:String,
        applicationID: String,
        userID: String,
        p1: String,
        subscriberID: String,
        loggedUserId: String,
        residenceZip: String?,
        stateCode: String?,
        CurrentPRPRID: String,
        currentPCPPanelCode: String,
        changePCPMemberId: String,
        changePCPMFirstName: String,
        changePCPMLastName: String,
        changePCPCoverageId: String,
        changePCPEffectiveDate: String,
        changePCPReasonCode: String,
        changePCPReasonComments: String,
        DHFSearchSpeciality: String,
        DHFLanguage: String,
        Branding: String,
        PortalType: String,
        MLEligible: String,
        Portal: String
    ): Job {
        return viewModelScope.launch {
            // The flag sent in the MLEligible slot is computed here when the coroutine runs, so it
            // is always "Y" or "N" from the feature-visibility check.
            val isFindCostFlowEnabled = isFindCostEnable()
            val response = repository.getSapphireSsoRefId(
                featureName,
                applicationID,
                userID,
                p1,
                subscriberID,
                loggedUserId,
                residenceZip,
                stateCode,
                CurrentPRPRID,
                currentPCPPanelCode,
                changePCPMemberId,
                changePCPMFirstName,
                changePCPMLastName,
                changePCPCoverageId,
                changePCPEffectiveDate,
                changePCPReasonCode,
                changePCPReasonComments,
                DHFSearchSpeciality,
                DHFLanguage,
                Branding,
                PortalType,
                isFindCostFlowEnabled,
                Portal
            )
            if (response.isSuccessful) {
                response.body()?.let {
                    _response.postValue(NetworkResult.Success(it))
                }
            } else {
                _response.postValue(NetworkResult.Error(response.message()))
                return@launch
            }
        }
    }

    /*Drupal SSO API Call (FindCare,UrgentCare,PCP Care)*/
    private fun ssoDrupal(featureName:String) {
        // Reads every companion field and holder at the moment of the call, which is why callers
        // assign them first. postalCode and stateCode are null if nothing has set them yet, and
        // they go out as null zip and state.
        getDrupalSsoRefNo(
            featureName,
            APPLICATION_ID,
            Constants.USER_ID,
            Constants.USER_ID,
            Constants.USER_ID,
            postalCode.value /*zipCode*/,
            stateCode.value /*stateCode*/,
            currentPRPRID /*currentPRPLRID*/,
            getMedicalProductValue() /*MedicalProduct*/,
            ""/*SalesforceLOB*/,
            changePCPMemberId,
            changePCPMFirstName,
            changePCPMLastName,
            changePCPCoverageId,
            changePCPEffectiveDate,
            changePCPReasonCode,
            changePCPReasonComments,
            dhfSearchSpecialty,
            DHF_LANGUAGE,
            context,
            DHF_ELIGIBILITY,
            currentPCPName,
            PORTAL,
            BRANDING
        )
    }

    /*Sapphire SSO API Call of DSNP (FindCare,UrgentCare)*/
    private fun ssoSapphire(featureName:String) {
        // Non-PCP Sapphire request: all change-PCP fields and the search specialty are sent as
        // empty strings, and the zip and state come straight from the companion values.
        getSapphireSsoRefNo(
            featureName,
            APPLICATION_ID,
            Constants.USER_ID,
            Constants.USER_ID,
            Constants.SUBSCRIBER_ID,
            Constants.USER_ID,
            ZIP_CODE /*zipCode*/,
            STATE_CODE /*stateCode*/,
            ""/*currentPRPLRID*/,
            "",/*CurrentPCPPanelCode*/
            "",/*ChangePCPMemberid*/
            "",/*ChangePCPMFirstName*/
            "",/*ChangePCPMLastName*/
            "",/*ChangePCPCoverageId*/
            "",/*ChangePCPEffectiveDate*/
            "",/*ChangePCPReasonCode*/
            "",/*ChangePCPReasonComments*/
            "",/*DHFSearchSpeciality*/
            DHF_LANGUAGE,/*DHFLanguage*/
            BRANDING, /*Branding*/
            PORTAL, /*Portal Type*/
            DHF_ELIGIBILITY, /*MLEnable*/
            Portal /*Portal */
        )
    }

    /*Sapphire SSO API Call of DSNP (PCP Care)*/
    private fun ssoSapphirePCP(
        featureName:String,
        responsePRPRID: String,
        responsePanelCode: String,
        mbrId: String,
        firstName: String,
        lastName: String,
        cvId: String,
        effDate: String,
        reasonCode: String,
        reasonComment: String
    ) {
        // PCP Sapphire request: the caller's PCP details fill the change-PCP slots, the search
        // specialty is DHF_SEARCH_PCP ("All_PCP"), and the language is always DHF_LANGUAGE_EN.
        getSapphireSsoRefNo(
            featureName,
            APPLICATION_ID,
            Constants.USER_ID,
            Constants.USER_ID,
            Constants.SUBSCRIBER_ID,
            Constants.USER_ID,
            ZIP_CODE,/*zipCode*/
            STATE_CODE /*stateCode*/,
            responsePRPRID,/*currentPRPLRID*/
            responsePanelCode,/*CurrentPCPPanelCode*/
            mbrId,/*ChangePCPMemberid*/
            firstName,/*ChangePCPMFirstName*/
            lastName,/*ChangePCPMLastName*/
            cvId,/*ChangePCPCoverageId*/
            effDate,/*ChangePCPEffectiveDate*/
            reasonCode,/*ChangePCPReasonCode*/
            reasonComment,/*ChangePCPReasonComments*/
            DHF_SEARCH_PCP,/*DHF_Search_PCP*/
            DHF_LANGUAGE_EN,/*DHFLanguage*/
            BRANDING,/*Branding*/
            PORTAL,/*Portal*/
            DHF_ELIGIBILITY,/*MLEligible*/
            Portal /*Portal*/
        )
    }


    /**
     * A logged-in D-SNP user gets MEDICAL_PRODUCT_DSNP ("HMO D-SNP"); every other user gets
     * MEDICAL_PRODUCT_HNJH.
     */
    private fun getMedicalProductValue(): String {
        return if (MPMPlatformConstants.isDSNPUserLoggedIn) {
            if (MPMPlatformConstants.isDSNPUserLoggedIn) MEDICAL_PRODUCT_DSNP else MEDICAL_PRODUCT_HNJH
        } else {
            MEDICAL_PRODUCT_HNJH
        }
    }

    override fun ssoSapphireUrgentCare(
        featureName:String,
        autoSearchPostalCode: String,
        autoSearchCountryCode: String
    ) {

        // Explicit values are used only when both are non-empty. Otherwise the posted Address is
        // used, or the member's ZIP_CODE and STATE_CODE if no address has been posted yet.
        if (autoSearchPostalCode.isNotEmpty() && autoSearchCountryCode.isNotEmpty()) {
            // For example, postal code "12345" with an empty country code does not take this
            // branch, so the posted Address or the companion values are used instead.
            postalCode.value = autoSearchPostalCode
            stateCode.value = autoSearchCountryCode
        } else if (addressDataForAddress.value != null) {
            // The state slot receives the Address country code. Either value may be null if the
            // Address lacks it, and it is then sent as null.
            postalCode.value = addressDataForAddress.value?.postalCode
            stateCode.value = addressDataForAddress.value?.countryCode
        } else {
            postalCode.value = ZIP_CODE
            stateCode.value = STATE_CODE
        }

        val isHnjh =
            Constants.CURRENT_BRAND.equals("hnjh", ignoreCase = true)

        // The PCP-related companion fields are cleared before ssoDrupal, so values left by an
        // earlier PCP call through getAddress are not sent with the urgent-care request.
        if (isHnjh) {
            context = UC_CONTEXT
            changePCPMFirstName = Constants.LOGIN_FIRST_NAME
            dhfSearchSpecialty = ""
            currentPRPRID = null
            changePCPMLastName = ""
            changePCPCoverageId = ""
            changePCPEffectiveDate = ""
            changePCPReasonCode = ""
            changePCPReasonComments = ""
            currentPCPName = ""
            changePCPMemberId = ""
            ssoDrupal(featureName)
        } else {
            // Non-hnjh urgent care uses the resolved postal and state values,
            // DHF_SEARCH_URGENT_CARE as the specialty and English as the language.
            getSapphireSsoRefNo(
                featureName,
                APPLICATION_ID,
                Constants.USER_ID,
                Constants.USER_ID,
                Constants.SUBSCRIBER_ID,
                Constants.USER_ID,
                postalCode.value/*zipCode*/,
                stateCode.value /*stateCode*/,
                ""/*currentPRPLRID*/,
                "",/*CurrentPCPPanelCode*/
                "",/*ChangePCPMemberid*/
                "",/*ChangePCPMFirstName*/
                "",/*ChangePCPMLastName*/
                "",/*ChangePCPCoverageId*/
                "",/*ChangePCPEffectiveDate*/
                "",/*ChangePCPReasonCode*/
                "",/*ChangePCPReasonComments*/
                DHF_SEARCH_URGENT_CARE,/*DHFSearchSpeciality*/
                DHF_LANGUAGE_EN,/*DHFLanguage*/
                BRANDING,/*Branding*/
                PORTAL,/*Portal Type*/
                DHF_ELIGIBILITY,/*MLEnable*/
                Portal /*Portal*/
            )
        }
    }
}
