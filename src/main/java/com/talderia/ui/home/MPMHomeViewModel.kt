/*
 * Loads the member dashboard data and publishes each result as a NetworkResult (loading, success
 * or error) through paired mutable and read-only LiveData. On construction it fetches either HNJH
 * coverage or the member list, and each of those coroutines ends by requesting dashboard banners,
 * whose filters are built from what the fetch stored in the global Constants object. Coverage
 * handling also writes the companion fields and sends member details to AnalyticsManager and
 * GlassBoxManager. For active HNJH members it keeps a cached RenewalReminderStatus that picks a
 * locally built renewal banner by days left to termination, and updateRenewalReminderStatus later
 * marks the matching range as shown so getCoverageForHNJH stops offering it.
 */
package com.talderia.ui.home

import android.app.Activity
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.talderia.R
import com.talderia.analytics.AnalyticsConstants
import com.talderia.analytics.AnalyticsEnums
import com.talderia.analytics.AnalyticsManager
import com.talderia.analytics.AnalyticsMemberInfo
import com.talderia.api.NetworkResult
import com.talderia.application.MPMApplication
import com.talderia.base.BaseMPMFragmentViewModel
import com.talderia.datastore.IMPMDataSource
import com.talderia.datastore.MPMDataSource
import com.talderia.datastore.getJsonCacheEntityOrThrow
import com.talderia.datastore.hasJsonCacheEntity
import com.talderia.datastore.putJsonCacheEntityOrThrow
import com.talderia.glassbox.GlassBoxConstants
import com.talderia.glassbox.GlassBoxEnums
import com.talderia.glassbox.GlassBoxManager
import com.talderia.glassbox.GlassBoxMemberInfo
import com.talderia.model.CoverageHNJHRequest
import com.talderia.model.CoverageHNJHResponse
import com.talderia.model.Member
import com.talderia.model.MemberData
import com.talderia.model.RenewalReminderStatus
import com.talderia.model.postErrorState
import com.talderia.model.postLoadingState
import com.talderia.model.banner.Banner
import com.talderia.model.banner.BannerCta
import com.talderia.model.banner.BannerResponse
import com.talderia.model.id_card.contact_search.ContactSearchResponse
import com.talderia.model.id_card.hnjh.Addresses
import com.talderia.model.id_card.hnjh.HNJHContactSearchRequest
import com.talderia.provider.MPMResourcesProvider
import com.talderia.repository.IMPMAdditionalCoverageRepository
import com.talderia.repository.IMPMAuthReferRepository
import com.talderia.repository.IMPMIDCardRepository
import com.talderia.ui.visibility.VisibilityManager
import com.talderia.utils.Constants
import com.talderia.utils.Helper
import com.talderia.utils.Helper.displayDate
import com.talderia.utils.MPMPlatformConstants
import com.talderia.utils.MembersDataHelper
import com.talderia.utils.OutOfPocketHelper
import com.talderia.variant.IMPMVariant
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.json.JSONObject
import com.talderia.auth.utils.AuthConstants
import unnamed.BiometricUtils
import unnamed.LocaleHelper
import java.io.IOException
import java.io.InvalidObjectException
import javax.inject.Inject
import com.talderia.platform.R as PlatformR

/**
 * Hilt builds this with the repositories, the resource provider, the cache data source and the
 * variant. The context parameter is the application context, used here for strings, locale and the
 * biometric check. Loading starts in init, so creating an instance already starts network calls.
 */
@HiltViewModel
class MPMHomeViewModel @Inject constructor(
    private val repository: IMPMAuthReferRepository,
    private val repositoryIDCard: IMPMIDCardRepository,
    private val repositoryAdditionalCov: IMPMAdditionalCoverageRepository,
    private val resourcesProvider: MPMResourcesProvider,
    private val dataSource: IMPMDataSource,
    private val mpmVariant: IMPMVariant,
    @ApplicationContext private val context : Context,
) : BaseMPMFragmentViewModel(), IMPMHomeViewModel {

    /**
     * Each holder is fed by its own method. _responseMember is fed by the member fetch and
     * proceedWithCoverage. _responseFSA is fed only by the standalone-product branch of the member
     * fetch. _responseBanner is fed by getAllBanner and _responseCoverageForHNJH by
     * getCoverageForHNJH, and each contact holder by its contact search. Values are set with
     * postValue or the post*State helpers from coroutines.
     */
    override val _responseMember = MutableLiveData<NetworkResult<MemberData>>()
    override val _responseFSA = MutableLiveData<NetworkResult<ArrayList<String>>>()
    override val _responseBanner = MutableLiveData<NetworkResult<List<Banner>>>()
    override val _responseCoverageForHNJH = MutableLiveData<NetworkResult<Banner>>()
    override val _responseMemberContactSearch = MutableLiveData<NetworkResult<ContactSearchResponse>>()
    override val _responseMemberContactSearchHNJH = MutableLiveData<NetworkResult<List<Addresses>>>()
    /**
     * Read once when the instance is built, so a later change to the variant is not seen here.
     */
    override val bannerIconBaseUrl: String = mpmVariant.bannerIconBaseUrl

    /**
     * Picks the first load. In the HNJH branch nothing is fetched unless MEMBER_ID is set. In the
     * other branch the member list is fetched only when none is cached in Constants.memberData and
     * both login and subscriber IDs are set; otherwise it goes straight to banners. Both fetch
     * paths call getAllBanner themselves when they finish, so each fetch path requests banners
     * once.
     */
    init {
        // Build flavor check
        if ("hnjh".equals("hnjh", ignoreCase = true)) {
            if (Constants.MEMBER_ID.isNotEmpty()) {
                getCoverageForHNJH(MPMApplication.appContext.getString(PlatformR.string.mpmDashboardFeatureName), CoverageHNJHRequest(Constants.MEMBER_ID))
            }
        } else {
            if (Constants.memberData == null && Constants.LOGIN_MEMBER_ID.isNotEmpty() && Constants.SUBSCRIBER_ID.isNotEmpty()) {
                getAllMembersFromV2ApiFSA(MPMApplication.appContext.getString(PlatformR.string.mpmDashboardFeatureName))
            } else {
                getAllBanner(MPMApplication.appContext.getString(PlatformR.string.mpmDashboardFeatureName))
            }
        }
    }

    /**
     * Process-wide state shared by every instance and any reader of the companion. isActiveMember,
     * effectiveDate and coverageEndDate are overwritten for every coverage in the loops of
     * getCoverageForHNJH and proceedWithCoverage, so after a load they hold the last coverage's
     * values. effectiveDate uses displayDate's default format and coverageEndDate the full month
     * name pattern.
     */
    companion object{
        var inProgressClicked=false
        var isActiveMember =false
        var coverageEndDate = ""
        var effectiveDate = ""
        var BANNER_FLAVOR = ""
    }
    /**
     * Sends the dashboard screen event for a standard member, using the first coverage only. The
     * local effectiveDate and isActiveMember shadow the companion fields of the same names and do
     * not change them. The relationship text maps the self string to subscriber and the literal
     * "Spouse" to spouse_or_partner; anything else becomes dependant.
     */
    private fun trackAnalytics(value: Member, subscriberID: String) {
        val relationshipString = if (value.relationship == context.resources.getString(R.string.self)) {
                context.resources.getString(R.string.subscriber)
            } else if (value.relationship == "Spouse") {
                context.resources.getString(R.string.spouse_or_partner)
            } else {
                context.resources.getString(R.string.dependant)
            }
        // coverages[0] must exist; an empty coverage list throws here before anything is tracked.
        val effectiveDate = value.coverages[0].effectiveDate
        val terminationDate = value.coverages[0].terminationDate
        val isActiveMember = Helper.getActiveStatus(effectiveDate, terminationDate)
        // Sets the global token before tracking, so later reads of AnalyticsConstants.memberToken
        // see this member.
        AnalyticsConstants.memberToken = value.memberId
        val data= AnalyticsMemberInfo(
                membertk = value.memberId,
                subsId = subscriberID,
                memberType = relationshipString,
                memberStatus = if (isActiveMember) "Active" else "Terminated",
                groupname = value.coverages[0].subgroup.subGroupName ,
                groupNumber = value.coverages[0].subgroup.mainGroupNumber,
                subGroupNumber = value.coverages[0].subgroup.subGroupNumber,
                planName = value.coverages[0].productName.toString(),
                marketSegment = value.coverages[0].marketSegmentCode,
                isBioMetricLogin = getBioMetricLoginStatus(),
        )

        AnalyticsManager.trackStaticMemberScreenName(
                screenName = AnalyticsEnums.ScreenType.DASHBOARD,
                analyticsMemberInfo = data)
    }
    /**
     * HNJH form of trackAnalytics. The member id fills both the member and subscriber slots, and
     * the group, plan and segment fields are sent empty. An empty coverage list returns before any
     * global is set, so memberToken keeps its earlier value.
     */
    private fun trackAnalyticsHNJH(value: CoverageHNJHResponse) {
        if (value.coverages.isEmpty()) return
        val effectiveDate = value.coverages[0].effectiveDate
        val terminationDate = value.coverages[0].terminationDate
        val isActiveMember = Helper.getActiveStatus(effectiveDate, terminationDate)
        AnalyticsConstants.memberToken = value.medicaidMemberXId
        val data= AnalyticsMemberInfo(
            membertk = value.medicaidMemberXId,
            subsId =  value.medicaidMemberXId,
            memberType = "",
            memberStatus = if (isActiveMember) "Active" else "Terminated",
            groupname = "" ,
            groupNumber = "",
            subGroupNumber = "",
            planName = "",
            marketSegment = "",
            isBioMetricLogin = getBioMetricLoginStatus(),
        )

        AnalyticsManager.trackStaticMemberScreenName(
            screenName = AnalyticsEnums.ScreenType.DASHBOARD,
            analyticsMemberInfo = data)
    }

    /**
     * Stores the member info in GlassBoxConstants and reports the dashboard screen. Unlike
     * recordGlassBoxHNJH, the language here is set to "en" whatever the device locale. Every group
     * and plan field comes from coverages[0], so the member needs at least one coverage.
     */
    private fun recordGlassBox(value: Member, subscriberID: String, cardID: String) {
        // Same relationship mapping as in trackAnalytics; keep the two alike when changing one.
        val relationshipString = if (value.relationship == context.resources.getString(R.string.self)) {
                context.resources.getString(R.string.subscriber)
            } else if (value.relationship == "Spouse") {
                context.resources.getString(R.string.spouse_or_partner)
            } else {
                context.resources.getString(R.string.dependant)
            }

        // Arguments are positional, so their order must match the GlassBoxMemberInfo constructor,
        // which recordGlassBoxHNJH fills in the same order.
        val data = GlassBoxMemberInfo(
            mpmVariant.mpmFeatureClient,
                Constants.USER_ID,
                value.memberId,
                subscriberID,
                cardID,
                value.coverages[0].subgroup.mainGroupNumber,
                value.coverages[0].subgroup.subGroupNumber,
                getAppVersion(),
                relationshipString,
                value.coverages[0].marketSegment,
                value.coverages[0].productName.toString(),
                value.coverages[0].marketSegmentCode,
        )
        // The latest info and language are also left in GlassBoxConstants, replacing any earlier
        // member.
        GlassBoxConstants.glassBoxMemberInfo = data
        GlassBoxConstants.language = "en"
        GlassBoxManager.trackGlassBoxMemberDashboardScreen(GlassBoxEnums.GlassBoxScreens.DASHBOARD,data,"en")
    }
    /**
     * The card id is hnjhMemberId with a fixed prefix, and medicaidMemberXId fills both the member
     * and subscriber slots. Any locale other than "es" is reported as "en".
     */
    private fun recordGlassBoxHNJH(value:CoverageHNJHResponse) {
        val language = if (LocaleHelper.currentLanguage(context) == "es") "es" else "en"
        val data= GlassBoxMemberInfo(
            mpmVariant.mpmFeatureClient,
            Constants.USER_ID,
            value.medicaidMemberXId,
            value.medicaidMemberXId,
            "YHZ"+value.hnjhMemberId,
            "",
            "",
            getAppVersion(),
            "",
            "",
            "",
            "",
            )

        GlassBoxConstants.glassBoxMemberInfo = data
        GlassBoxConstants.language = language
        GlassBoxManager.trackGlassBoxMemberDashboardScreen(GlassBoxEnums.GlassBoxScreens.DASHBOARD,data,language)
    }
    /**
     * Supplies isBioMetricLogin for both analytics payloads as the text "Yes" or "No".
     */
    private fun getBioMetricLoginStatus(): String {
        val isUserLoggedIn = AuthConstants.loginWithBiometrics
        // Returns "Yes" only when biometrics are available and login with biometrics is on.
        return if (BiometricUtils.isAvailable(context) && isUserLoggedIn) {
            "Yes"
        }  else {
            "No"
        }
    }

    /**
     * Returns the launched Job, which init does not keep. After posting loading, one coverage
     * request decides the result. A failed call posts the HTTP message, and a null body or empty
     * medicaidMemberXId posts "Empty Response". A valid body is stored in
     * Constants.coverageHNJHData before any renewal logic runs. Once the response is handled,
     * getAllBanner runs in the same coroutine, so its HNJH branch sees the coverage just stored.
     */
    private fun getCoverageForHNJH(featureName: String, coverageHNJHRequest: CoverageHNJHRequest) = viewModelScope.launch{
            _responseCoverageForHNJH.postLoadingState()
            val response =   repositoryAdditionalCov.getCoverageForHNJH(featureName,coverageHNJHRequest)
        if (response.isSuccessful) {
            response.body()?.let { res ->
                if(res.medicaidMemberXId.isEmpty()){
                    // An empty medicaidMemberXId is treated as no member: nothing is stored in
                    // Constants and no tracking runs, but banners are still requested below.
                    _responseCoverageForHNJH.postValue(
                        NetworkResult.Error(
                            "Empty Response"
                        )
                    )
                }else{
                    // Stored globally before the rest because getAllBanner reads
                    // Constants.coverageHNJHData to add the future-effective and termination
                    // titles.
                    Constants.coverageHNJHData=res
                    // The loop overwrites the companion fields for each coverage. With several
                    // coverages they end with the last one's values, and that isActiveMember is
                    // what gates the renewal block below.
                    res.coverages.map { coverages ->
                        isActiveMember = Helper.getActiveStatus(coverages.effectiveDate,
                            coverages.terminationDate)
                        effectiveDate = coverages.effectiveDate.displayDate()
                        coverageEndDate = coverages.terminationDate.displayDate(Constants.INPUTPATTERN,Constants.FULL_MONTH_NAME_OUTPUT_PATTERN)
                    }
                    trackAnalyticsHNJH(res)
                    recordGlassBoxHNJH(res)
                    // Renewal banners are offered only when a coverage exists, the member is
                    // active and the login is not DSNP. All other cases post "Empty Response",
                    // which reaches the observer as an error. The day checks below use
                    // coverages[0], while isActiveMember came from the last coverage; with one
                    // coverage they are the same.
                    if(res.coverages.isNotEmpty() && isActiveMember && !MPMPlatformConstants.isDSNPUserLoggedIn) {
                        try {
                            // A missing entry or a failed read throws into the catch below. The
                            // catch stores a fresh status with all flags false and picks the
                            // banner by remaining days alone.
                            val renewalReminderStatus = (if (dataSource.hasJsonCacheEntity<RenewalReminderStatus>().first()) dataSource.getJsonCacheEntityOrThrow<RenewalReminderStatus>().first() else null)
                                ?: throw InvalidObjectException("No renewal data")

                            // First case: no stored date, or no reminder shown yet. The status is
                            // rewritten with the new date and all flags false. The remaining days
                            // then pick the banner through the inclusive ranges
                            // number_0..number_15, number_16..number_30, number_31..number_45 and
                            // number_46..number_60, and the banner text gets the upper bound's
                            // value. The catch block below repeats this ladder, so a change to one
                            // must be made to both.
                            if (renewalReminderStatus.terminationDate.isEmpty() ||
                                (!renewalReminderStatus.is15DaysReminderShown &&
                                        !renewalReminderStatus.is30DaysReminderShown &&
                                        !renewalReminderStatus.is45DaysReminderShown &&
                                        !renewalReminderStatus.is60DaysReminderShown)) {
                                // No reminder shown yet: store a fresh status and pick the banner by remaining days
                                dataSource.putJsonCacheEntityOrThrow(
                                    RenewalReminderStatus(res.coverages[0].terminationDate, false, false, false, false))
                                // Both ends are inclusive, so a day count equal to number_15's
                                // value takes this first range and one equal to number_16's value
                                // falls to the next. A count below number_0 or above number_60
                                // matches no range and ends in the error.
                                val number0 = resourcesProvider.getInteger(PlatformR.integer.number_0)
                                val number15 = resourcesProvider.getInteger(PlatformR.integer.number_15)
                                val tempRemainingDays = Helper.daysBetweenCDAndDate(res.coverages[0].terminationDate)
                                if (number0 <= tempRemainingDays && tempRemainingDays <= number15) {
                                    _responseCoverageForHNJH.postValue(
                                        NetworkResult.Success(prepareBannerData(res.coverages[0].terminationDate,
                                            resourcesProvider.getInteger(PlatformR.integer.number_15).toString())))
                                } else {
                                    val number16 = resourcesProvider.getInteger(PlatformR.integer.number_16)
                                    val number30 = resourcesProvider.getInteger(PlatformR.integer.number_30)
                                    if (number16 <= tempRemainingDays && tempRemainingDays <= number30) {
                                        _responseCoverageForHNJH.postValue(
                                            NetworkResult.Success(prepareBannerData(res.coverages[0].terminationDate,
                                                resourcesProvider.getInteger(PlatformR.integer.number_30).toString())))
                                    } else {
                                        val number31 = resourcesProvider.getInteger(PlatformR.integer.number_31)
                                        val number45 = resourcesProvider.getInteger(PlatformR.integer.number_45)
                                        if (number31 <= tempRemainingDays && tempRemainingDays <= number45) {
                                            _responseCoverageForHNJH.postValue(
                                                NetworkResult.Success(prepareBannerData(res.coverages[0].terminationDate,
                                                    resourcesProvider.getInteger(PlatformR.integer.number_45).toString())))
                                        } else {
                                            val number46 = resourcesProvider.getInteger(PlatformR.integer.number_46)
                                            val number60 = resourcesProvider.getInteger(PlatformR.integer.number_60)
                                            if (number46 <= tempRemainingDays && tempRemainingDays <= number60) {
                                                _responseCoverageForHNJH.postValue(
                                                    NetworkResult.Success(prepareBannerData(res.coverages[0].terminationDate,
                                                        resourcesProvider.getInteger(PlatformR.integer.number_60).toString())))
                                            } else {
                                                // Outside every range no banner is built, and "Empty
                                                // Response" is how no renewal banner reaches the
                                                // observer.
                                                _responseCoverageForHNJH.postValue(NetworkResult.Error("Empty Response"))
                                            }
                                        }
                                    }
                                }
                            } else if (renewalReminderStatus.terminationDate.isNotEmpty()) {
                                // Keep the shown flags, refresh the termination date, then show the first range not shown yet
                                dataSource.putJsonCacheEntityOrThrow(
                                    RenewalReminderStatus(res.coverages[0].terminationDate,
                                        renewalReminderStatus.is60DaysReminderShown,
                                        renewalReminderStatus.is45DaysReminderShown,
                                        renewalReminderStatus.is30DaysReminderShown,
                                        renewalReminderStatus.is15DaysReminderShown))
                                // Shows the first range, checked from number_15 upward, whose flag
                                // is still false and that contains the remaining days. Example:
                                // the 30-day flag is set, 20 days are left, and 20 lies in
                                // number_16..number_30. The 15 test fails on range, the 30 test
                                // fails on its flag, and the 45 and 60 tests fail on range. The <=
                                // number_60 branch then posts the error, so the same banner is not
                                // shown twice.
                                if (!renewalReminderStatus.is15DaysReminderShown &&
                                    Helper.daysBetweenCDAndDate(res.coverages[0].terminationDate) in
                                    resourcesProvider.getInteger(PlatformR.integer.number_0)..resourcesProvider.getInteger(PlatformR.integer.number_15)) {
                                    _responseCoverageForHNJH.postValue(
                                        NetworkResult.Success(prepareBannerData(res.coverages[0].terminationDate,
                                            resourcesProvider.getInteger(PlatformR.integer.number_15).toString())))
                                } else if (!renewalReminderStatus.is30DaysReminderShown &&
                                    Helper.daysBetweenCDAndDate(res.coverages[0].terminationDate) in
                                    resourcesProvider.getInteger(PlatformR.integer.number_16)..resourcesProvider.getInteger(PlatformR.integer.number_30)) {
                                    _responseCoverageForHNJH.postValue(
                                        NetworkResult.Success(prepareBannerData(res.coverages[0].terminationDate,
                                            resourcesProvider.getInteger(PlatformR.integer.number_30).toString())))
                                } else if (!renewalReminderStatus.is45DaysReminderShown &&
                                    Helper.daysBetweenCDAndDate(res.coverages[0].terminationDate) in
                                    resourcesProvider.getInteger(PlatformR.integer.number_31)..resourcesProvider.getInteger(PlatformR.integer.number_45)) {
                                    _responseCoverageForHNJH.postValue(
                                        NetworkResult.Success(prepareBannerData(res.coverages[0].terminationDate,
                                            resourcesProvider.getInteger(PlatformR.integer.number_45).toString())))
                                } else if (!renewalReminderStatus.is60DaysReminderShown &&
                                    Helper.daysBetweenCDAndDate(res.coverages[0].terminationDate) in
                                    resourcesProvider.getInteger(PlatformR.integer.number_46)..resourcesProvider.getInteger(PlatformR.integer.number_60)) {
                                    _responseCoverageForHNJH.postValue(
                                        NetworkResult.Success(prepareBannerData(res.coverages[0].terminationDate,
                                            resourcesProvider.getInteger(PlatformR.integer.number_60).toString())))
                                } else if (Helper.daysBetweenCDAndDate(res.coverages[0].terminationDate) <=
                                    resourcesProvider.getInteger(PlatformR.integer.number_60)) {
                                    // Reached when the days are within number_60 but the matching
                                    // flag is already set, or when they are below number_0. The
                                    // flags stay as just stored, so the shown reminder stays
                                    // suppressed.
                                    _responseCoverageForHNJH.postValue(NetworkResult.Error("Empty Response"))
                                } else {
                                    // Days beyond number_60 clear all flags, overwriting the copy
                                    // written just above, so each range can show its banner again
                                    // when the days reach it.
                                    dataSource.putJsonCacheEntityOrThrow(
                                        RenewalReminderStatus(res.coverages[0].terminationDate, false, false, false, false))
                                    _responseCoverageForHNJH.postValue(NetworkResult.Error("Empty Response"))
                                }
                            }
                        } catch (exception: Exception) {
                            // Reached when no status is cached, when reading it fails, or when any
                            // call in the try throws, including a cache write. It starts over with
                            // a fresh status for the current date and uses the same range ladder
                            // as the first case above. Reminders already shown are therefore
                            // forgotten on this path.
                            dataSource.putJsonCacheEntityOrThrow(
                                RenewalReminderStatus(res.coverages[0].terminationDate, false, false, false, false))
                            val number0 = resourcesProvider.getInteger(PlatformR.integer.number_0)
                            val number15 = resourcesProvider.getInteger(PlatformR.integer.number_15)
                            val tempRemainingDays = Helper.daysBetweenCDAndDate(res.coverages[0].terminationDate)
                            if (number0 <= tempRemainingDays && tempRemainingDays <= number15) {
                                _responseCoverageForHNJH.postValue(
                                    NetworkResult.Success(prepareBannerData(res.coverages[0].terminationDate,
                                        resourcesProvider.getInteger(PlatformR.integer.number_15).toString())))
                            } else {
                                val number16 = resourcesProvider.getInteger(PlatformR.integer.number_16)
                                val number30 = resourcesProvider.getInteger(PlatformR.integer.number_30)
                                if (number16 <= tempRemainingDays && tempRemainingDays <= number30) {
                                    _responseCoverageForHNJH.postValue(
                                        NetworkResult.Success(prepareBannerData(res.coverages[0].terminationDate,
                                            resourcesProvider.getInteger(PlatformR.integer.number_30).toString())))
                                } else {
                                    val number31 = resourcesProvider.getInteger(PlatformR.integer.number_31)
                                    val number45 = resourcesProvider.getInteger(PlatformR.integer.number_45)
                                    if (number31 <= tempRemainingDays && tempRemainingDays <= number45) {
                                        _responseCoverageForHNJH.postValue(
                                            NetworkResult.Success(prepareBannerData(res.coverages[0].terminationDate,
                                                resourcesProvider.getInteger(PlatformR.integer.number_45).toString())))
                                    } else {
                                        val number46 = resourcesProvider.getInteger(PlatformR.integer.number_46)
                                        val number60 = resourcesProvider.getInteger(PlatformR.integer.number_60)
                                        if (number46 <= tempRemainingDays && tempRemainingDays <= number60) {
                                            _responseCoverageForHNJH.postValue(
                                                NetworkResult.Success(prepareBannerData(res.coverages[0].terminationDate,
                                                    resourcesProvider.getInteger(PlatformR.integer.number_60).toString())))
                                        } else {
                                            _responseCoverageForHNJH.postErrorState("Empty Response")
                                        }
                                    }
                                }
                            }
                        }
                    }else {
                        // Inactive members, DSNP logins and members without coverages get no
                        // renewal banner.
                        _responseCoverageForHNJH.postValue(NetworkResult.Error("Empty Response"))
                    }
                }
            }?: kotlin.run {
                // A successful response with a null body is reported the same way as an empty
                // member id.
                _responseCoverageForHNJH.postValue(
                    NetworkResult.Error(
                        "Empty Response"
                    )
                )
            }
        }
        else {
            println("Error ${response.errorBody()}")
            // A non-2xx response posts the HTTP status message from the raw response; the error
            // body is only printed.
            _responseCoverageForHNJH.postValue(NetworkResult.Error(response.raw().message))
        }
        // Runs after the coverage result is posted and Constants.coverageHNJHData is set, because
        // the banner filters depend on it. An exception thrown earlier in this coroutine skips it.
        getAllBanner(featureName)
    }

    /**
     * Fetches all members for the subscriber. On success the body becomes Constants.memberData,
     * and login-member IDs are copied into Constants before anything is posted. A null body posts
     * nothing to _responseMember. getAllBanner follows in the same coroutine, so the banner
     * filters see the fresh member list.
     */
    private fun getAllMembersFromV2ApiFSA(featureName: String)= viewModelScope.launch {
        _responseMember.postLoadingState()
        val response = repository.getAllMembersFromV2ApiFSA(featureName)
        if (response.isSuccessful) {
            response.body()?.let { body ->
                Constants.memberData =  body

                initializeValueForLoginMember(body)

                // An empty member list is posted as an error, but Constants.memberData and the
                // login IDs were already updated above.
                if(body.members.isNullOrEmpty()){
                    _responseMember.postErrorState("Empty Response")
                }else {
                    // Build flavor check
                    if ("hnjh".equals("commercial", ignoreCase = true)) {
                        val products = checkStandaloneProducts()

                        // Example: coverages Medical on group F100 and Dental on G200 give ["FSA",
                        // "Dental"]. Dental matches, so the dashboard proceeds.
                        val canProceedWithCoverage = products.any {
                            it == "Medical" || it == "Dental"
                        }

                        if (canProceedWithCoverage) {
                            proceedWithCoverage(body)
                        } else {
                            val fsaFlags = products.any {
                                it == "Vision" || it == "FSA" || it == "Pharmacy Prescription Rx"
                            }
                            // When the list has neither Medical nor Dental nor any of these
                            // products, neither holder receives a value.
                            if (fsaFlags) {
                                _responseFSA.postValue(NetworkResult.Success(products))
                            }
                        }
                    } else {
                        proceedWithCoverage(body)
                    }
                    // Runs after either branch, also when only the FSA list was posted, to copy
                    // the login member's Medicare and group fields into Constants.
                    initializedAmwellTelemedicine()
                }
            }
        } else {
            println("Error ${response.errorBody()}")
            _responseMember.postValue(NetworkResult.Error(response.raw().message))
        }
        getAllBanner(featureName)
    }

    /**
     * Removes, for every member, Medical coverages whose main group starts with F. This changes
     * the shared MemberData in Constants. It then fills the companion fields from the first
     * member's coverages and posts the whole MemberData as success. Tracking reads coverages[0] of
     * the first member, so that member must keep at least one coverage after filtering.
     */
    private suspend fun proceedWithCoverage(body: MemberData) {
        Constants.memberData = body
        // Example: Medical on "F200" and on "f300" is removed, since case is ignored, while Dental
        // on "F200" and Medical on "G100" stay.
        Constants.memberData?.members?.map { member ->
            // Filtering out FSA coverages from the list
            val filteredCoverages = member.coverages.filterNot { coverage ->
                coverage.lineOfBusiness == "Medical" &&
                        coverage.subgroup.mainGroupNumber.startsWith("F", ignoreCase = true)
            }
            // Update the member with filtered coverages
            member.coverages = filteredCoverages
        }
        val memberData = Constants.memberData!!

        if(memberData.members.isNullOrEmpty()){
            _responseMember.postErrorState("Empty Response")
        }else{
            // The first member in the list, not necessarily the login member, drives the companion
            // fields, the analytics event and the GlassBox record.
            Constants.memberData!!.members!!.first().coverages.map { coverages ->
                isActiveMember =Helper.getActiveStatus(coverages.effectiveDate,
                    coverages.terminationDate)
                effectiveDate = coverages.effectiveDate.displayDate()
                coverageEndDate = coverages.terminationDate.displayDate(Constants.INPUTPATTERN,Constants.FULL_MONTH_NAME_OUTPUT_PATTERN)
            }
            trackAnalytics(Constants.memberData!!.members!!.first(),Constants.memberData!!.subscriberId)
            recordGlassBox(Constants.memberData!!.members!!.first(),Constants.memberData!!.subscriberId,Constants.memberData!!.cardId)
            // The posted value is the same object held in Constants.memberData, with coverages
            // already filtered.
            _responseMember.postValue(NetworkResult.Success(Constants.memberData!!))
        }
    }

    /**
     * Returns the login member's distinct product labels in first-seen order; the LinkedHashSet
     * drops duplicates. Medical on an F-prefixed main group counts as "FSA", and any other
     * coverage counts as its lineOfBusiness. The list is empty when no member data is cached or
     * the login member is absent.
     */
    override fun checkStandaloneProducts(): ArrayList<String> {
        val standaloneProducts = LinkedHashSet<String>()

        Constants.memberData?.members?.forEach { members1 ->
            if(members1.memberId == Constants.LOGIN_MEMBER_ID) {
                members1.coverages.forEach { coverage ->
                    if(coverage.lineOfBusiness=="Medical" && coverage.subgroup.mainGroupNumber.startsWith("F", ignoreCase = true)){
                        standaloneProducts.add("FSA")
                    } else
                    standaloneProducts.add(coverage.lineOfBusiness)
                }
            }
        }
        return ArrayList(standaloneProducts)
    }

    /**
     * Builds the banner query and posts its result. The titles always start with the dashboard and
     * global names. Future-effective and termination names then come from the HNJH coverage or
     * from the login member, plus exchange names for the latter. The joined titles, a client name,
     * a two-letter language and a group tag go to repository.getBanner.
     */
    override fun getAllBanner(featureName: String) {
        viewModelScope.launch {
            _responseBanner.postLoadingState()
            // A DSNP login asks for the DSNP banner set; every other login uses the HNJH client
            // name.
            val bannerClientName = if (MPMPlatformConstants.isDSNPUserLoggedIn) "dsnp" else "hnjhealth"
            val groupNumberList = ArrayList<String>()
            // Stays empty unless the login member is also Constants.MEMBER_ID; in that case it
            // ends up holding the main-sub group pairs.
            var bannerTitleTag = ""

            val bannerTitleList = ArrayList<String>()

            bannerTitleList.add(context.getString(R.string.banner_dashboard))
            bannerTitleList.add(context.getString(R.string.banner_global))


            // Build flavor check
            if ("hnjh".equals("hnjh", ignoreCase = true)){
                // Any exception here, such as first() on an empty coverage list, is caught and
                // only printed, so the request still goes out with the base titles.
                try {
                    val firstCoverage = Constants.coverageHNJHData?.coverages?.first()
                    val effectiveDate = firstCoverage?.effectiveDate

                    if (Helper.isDateAfterTodaysDate(effectiveDate)) {
                        bannerTitleList.add(context.getString(R.string.banner_future_effective))
                    }

                    // The termination check gets the full coverage list, while the future-date
                    // check looks only at the first coverage.
                    if (MembersDataHelper.isHNJHMemberTerminated(Constants.coverageHNJHData?.coverages)) {
                        bannerTitleList.add(context.getString(R.string.banner_termination))
                    }
                } catch (e: Exception) {
                    println(e.printStackTrace())
                }
            } else {
                Constants.memberData?.members?.let { memberList ->
                    memberList.forEach { member ->
                        if (member.memberId == Constants.LOGIN_MEMBER_ID) {
                            // As in the HNJH branch, a failure in the date checks is printed and
                            // the remaining titles are still evaluated.
                            try {
                                val effectiveDate = member.coverages.first().effectiveDate

                                if (Helper.isDateAfterTodaysDate(effectiveDate)) {
                                    bannerTitleList.add(context.getString(R.string.banner_future_effective))
                                }

                                if (MembersDataHelper.isMemberTerminated(member)) {
                                    bannerTitleList.add(context.getString(R.string.banner_termination))
                                }
                            } catch (e: Exception) {
                                println(e.printStackTrace())
                            }

                            // These exchange checks sit outside the try, so they need the login
                            // member to have at least one coverage. Each tests whether the first
                            // coverage's main group number contains a BannerGroupNumberEnum type.
                            if (member.coverages.first().subgroup.mainGroupNumber.contains(BannerGroupNumberEnum.OFF_EXCHANGE.type)) {
                                bannerTitleList.add(context.getString(R.string.banner_off_exchange))
                            }

                            if (member.coverages.first().subgroup.mainGroupNumber.contains(BannerGroupNumberEnum.ON_EXCHANGE_FIRST.type)
                                || member.coverages.first().subgroup.mainGroupNumber.contains(BannerGroupNumberEnum.ON_EXCHANGE_SECOND.type)) {
                                bannerTitleList.add(context.getString(R.string.banner_on_exchange))
                            }

                            // Example: coverages with main/sub groups A100/001 and B200/002 give
                            // the tag "A100-001,B200-002". The tag is re-joined after each add, so
                            // it ends with the full list.
                            if (member.memberId == Constants.MEMBER_ID) {
                                member.coverages.forEach { coverage ->
                                    groupNumberList.add(coverage.subgroup.mainGroupNumber +"-"+ coverage.subgroup.subGroupNumber)

                                    bannerTitleTag = groupNumberList.joinToString(",")
                                }
                            }
                        }
                    }
                }
            }

            // Example: with a future effective date, the type list is the banner_dashboard,
            // banner_global and banner_future_effective strings joined by commas, in that order.
            val bannerTypeList = bannerTitleList.joinToString(",")

            val language = LocaleHelper.currentLanguage(context)

            // Only Spanish is passed through; every other locale asks for English banners.
            val languageCode = if (language == "es") "es" else "en"

            // Only IOException is caught here. It posts its message, or "Network Error" when the
            // message is null, and ends the coroutine without parsing.
            val response = try {
                repository.getBanner(featureName, bannerClientName, bannerTypeList, languageCode, bannerTitleTag)
            } catch (e: IOException) {
                _responseBanner.postValue(NetworkResult.Error(e.message ?: "Network Error"))
                return@launch
            }

            if (response.isSuccessful) {
                val list = response.body()
                if (list == null) {
                    _responseBanner.postValue(NetworkResult.Error("Empty Response"))
                } else {
                    try {
                        // The body text must parse as a JSON object, which is then handed to Gson
                        // as text. An array, malformed text or a Gson failure lands in the catch
                        // and posts "Empty Response", the same result as a response with no
                        // banners.
                        val responseObject: JSONObject = JSONObject(list.string().toString())
                        val bannerListType = object : TypeToken<BannerResponse?>() {}.type
                        val bannerResponse: BannerResponse? = Gson().fromJson(responseObject.toString(), bannerListType)

                        val listData = bannerResponse?.banners

                        // A null BannerResponse, a null banners field and an empty list all post
                        // the same error.
                        if (listData.isNullOrEmpty()) {
                            _responseBanner.postValue(NetworkResult.Error("Empty Response"))
                        } else {
                            _responseBanner.postValue(NetworkResult.Success(listData))
                        }
                    } catch (e: Exception) {
                        _responseBanner.postValue(NetworkResult.Error("Empty Response"))
                    }
                }
            } else {
                println("Error ${response.errorBody()}")
                _responseBanner.postValue(NetworkResult.Error(response.raw().message))
            }
        }
    }


    /**
     * Builds three call-to-action entries in a fixed order: renew now, submitted and inbox status.
     * All are primary tier, posted internally and have empty URLs.
     */
    private fun prepareBannerCtaData(): List<BannerCta> {
        val list = ArrayList<BannerCta>()

        val bannerCta1 = BannerCta(
            action_button_tier = resourcesProvider.getString(R.string.primary),
            action_post_to = resourcesProvider.getString(R.string.internal),
            action_title = resourcesProvider.getString(R.string.renew_now),
            action_url = ""
        )
        list.add(bannerCta1)

        val bannerCta2 = BannerCta(
            action_button_tier = resourcesProvider.getString(R.string.primary),
            action_post_to = resourcesProvider.getString(R.string.internal),
            action_title = resourcesProvider.getString(R.string.submitted),
            action_url = ""
        )
        list.add(bannerCta2)

        val bannerCta3 = BannerCta(
            action_button_tier = resourcesProvider.getString(R.string.primary),
            action_post_to = resourcesProvider.getString(R.string.internal),
            action_title = resourcesProvider.getString(R.string.inbox_status),
            action_url = ""
        )
        list.add(bannerCta3)
        return list
    }

    /**
     * Builds the renewal banner locally, with weight "0", no image and the three internal calls
     * to action from prepareBannerCtaData.
     */
    private fun prepareBannerData(terminationDate:String,terminationRemainingDays:String): Banner {
        // Example: for the number_31..number_45 range the caller passes number_45's value as text,
        // and every "##" in renewal_string is replaced with it. endDate keeps the raw termination
        // date, not a display format.
        return Banner(
            appContext = resourcesProvider.getString(R.string.mobile),
            bannerCta = prepareBannerCtaData(),
            bannerImage = "",
            bannerType = BannerTypeEnums.INFORMATIONAL.type,
            bannerVisibility = resourcesProvider.getString(R.string.global),
            content = resourcesProvider.getString(R.string.renewal_string)
                .replace("##", terminationRemainingDays),
            endDate = terminationDate,
            feature = resourcesProvider.getString(R.string.termination),
            id = "",
            mainGroup = "",
            startDate = "",
            templateType = resourcesProvider.getString(R.string.orange),
            title = resourcesProvider.getString(R.string.it_is_almost_time_to_renew),
            type = resourcesProvider.getString(R.string.banner),
            weight = "0",
        )
    }


    /**
     * The underscore fields above are the mutable holders. The LiveData properties below return the
     * same objects.
     */
    override val responseMember: LiveData<NetworkResult<MemberData>> get() = _responseMember
    override val responseFSA: LiveData<NetworkResult<ArrayList<String>>> get() = _responseFSA
    override val responseBanner: LiveData<NetworkResult<List<Banner>>> get() = _responseBanner
    override val responseCoverageForHNJH: LiveData<NetworkResult<Banner>> get() = _responseCoverageForHNJH
    override val responseMemberContactSearch: LiveData<NetworkResult<ContactSearchResponse>> get() = _responseMemberContactSearch
    override val responseMemberContactSearchHNJH: LiveData<NetworkResult<List<Addresses>>> get() = _responseMemberContactSearchHNJH

    /**
     * Fetch contact details for mpm platform
     */
    override fun getMemberContacts(featureName: String,submitDateTime: String, memberId: String) {
        // Posts loading, then success only when the body has a non-null contacts field. A null
        // body or null contacts posts an error with an empty message, and an HTTP failure posts
        // the raw status message.
        viewModelScope.launch{
            _responseMemberContactSearch.postLoadingState()
            val response =  repositoryIDCard.getMemberContacts(featureName, submitDateTime, memberId)
            if (response.isSuccessful) {
                response.body()?.let { res ->
                    if(res.contacts != null){
                        _responseMemberContactSearch.postValue(NetworkResult.Success(res))
                    } else {
                        _responseMemberContactSearch.postErrorState("")
                    }
                }?: kotlin.run {
                    _responseMemberContactSearch.postErrorState("")
                }
            } else {
                println("Error ${response.errorBody()}")
                _responseMemberContactSearch.postValue(NetworkResult.Error(response.raw().message))
            }
        }
    }
    /**
     * Fetch contact details for HNJH platform
     */
    override fun getMemberContactsForHNJH(
        featureName: String,
        submitDateTime: String,
        request: HNJHContactSearchRequest
    ) {
        // Success carries only the address list. contacts is force-unwrapped, so a body whose
        // contacts is null throws inside the coroutine instead of posting an error. Only a null
        // address list or a null body posts the empty-message error.
        viewModelScope.launch{
            _responseMemberContactSearchHNJH.postLoadingState()
            val response =  repositoryIDCard.getMemberContactsForHNJH(featureName,
                submitDateTime,
                request)
            if (response.isSuccessful) {
                response.body()?.let { res ->
                    if(res.contacts!!.addresses!=null){
                        _responseMemberContactSearchHNJH.postValue(
                            NetworkResult.Success(res.contacts!!.addresses)
                        )
                    } else {
                        _responseMemberContactSearchHNJH.postErrorState("")
                    }
                }?: kotlin.run {
                    _responseMemberContactSearchHNJH.postErrorState("")
                }
            } else {
                println("Error ${response.errorBody()}")
                _responseMemberContactSearchHNJH.postValue(NetworkResult.Error(response.raw().message))
            }
        }
    }

    /*
     * This fun will check the user can haves dental or not
     * */
    override fun hasDentalCoverage(): Boolean {
        // Looks up Constants.MEMBER_ID rather than LOGIN_MEMBER_ID. It returns true only when that
        // member has at least one coverage whose lineOfBusiness is exactly "Dental". No cached
        // data, no members or no match all give false. The F-group filter in proceedWithCoverage
        // removes only Medical coverages, so it does not change this answer.
        Constants.memberData?.let {memberData->
            if(!memberData.members.isNullOrEmpty()) {
                var dentalAvail = false
                val memberValue = memberData.members.filter {
                    it.memberId == Constants.MEMBER_ID
                }// check dental coverage for the current member
                if (memberValue.isNotEmpty()) {
                    val isDentalValue =
                        memberValue.first().coverages.filter { it.lineOfBusiness == "Dental" }
                    if (isDentalValue.isNotEmpty())
                        dentalAvail = true
                }
                return  dentalAvail
            }
        }

        return false
    }

    /**
     * Looks up the visibility of the dental out-of-pocket feature, whose id is read from the
     * activity's resources, and lets OutOfPocketHelper make the decision.
     */
    override fun getSHBPDentalVisibility(mActivity : Activity): Boolean {
        return OutOfPocketHelper.isSHBPDentalEnabled(VisibilityManager.checkVisibilityForFeature(mActivity.getString(
            R.string.dentalOopExpensesFeatureId)))
    }

    /**
     * Copies the card and person IDs into Constants. Each is overwritten only when the new value
     * is non-empty, so an empty or missing value keeps what was stored before. The person id comes
     * from the member matching LOGIN_MEMBER_ID.
     */
    private fun initializeValueForLoginMember(data: MemberData?){
        data?.let { memberData->
            memberData.cardId?.let {cardID->
                if(cardID.isNotEmpty()){
                    Constants.CARD_ID = memberData.cardId
                }
            }
            // getting login member details here
            val value = data.members?.find {it.memberId == Constants.LOGIN_MEMBER_ID}
            if(!value?.personId.isNullOrEmpty()) Constants.PERSON_ID = value?.personId ?: ""
        }
    }

    /**
     * Copies the login member's Medicare and group details into Constants. The beneficiary id is
     * reset to empty when no member matches. The pharmacy plan and contract id change only when a
     * prescription coverage is found. Group numbers and subgroup name come from the longest
     * coverage, or from the first coverage when none is chosen. With no matching member it returns
     * before touching them, and an empty coverage list at that point throws on coverages[0].
     */
    private fun initializedAmwellTelemedicine() {
        val memberData = Constants.memberData ?: return
        val members = memberData.members
        if (members.isNullOrEmpty()) return

        val memberMatch = members.find { member -> member.memberId == Constants.LOGIN_MEMBER_ID }
        Constants.MEDICARE_BENEFICIARY_IDENTIFIER = memberMatch?.medicareBeneficiaryIdentifier ?: ""
        val selectedCoverage = MembersDataHelper.longestPrescriptionCoverage(memberMatch)
        if (selectedCoverage != null) {
            Constants.MEDICARE_PHARMACY_BENEFIT_PLAN =
                selectedCoverage.medicarePharmacyBenefitPlan ?: ""
            Constants.MEDICARE_CONTRACT_ID = selectedCoverage.medicareContractId ?: ""
        }
        val selectedCoverageForMemNum = MembersDataHelper.longestCoverage(memberMatch)
        val subgroup = if (selectedCoverageForMemNum != null) {
            Constants.SUBGROUPNUMBER = selectedCoverageForMemNum.subgroup.subGroupNumber
            Constants.MAINGROUPNUMBER = selectedCoverageForMemNum.subgroup.mainGroupNumber
            selectedCoverageForMemNum.subgroup
        } else {
            val coverages = memberMatch?.coverages ?: return
            Constants.SUBGROUPNUMBER = coverages[0].subgroup.subGroupNumber
            Constants.MAINGROUPNUMBER = coverages[0].subgroup.mainGroupNumber
            coverages[0].subgroup
        }
        Constants.MEMBER_SUB_GROUP_NAME = subgroup.subGroupName
    }

    /**
     * Marks as shown the reminder range that the stored termination date currently falls in, using
     * the same inclusive ranges as getCoverageForHNJH. It works only on the cached status, so it
     * changes nothing until getCoverageForHNJH has stored one. Days beyond number_60 clear all
     * flags, and days below number_0 leave the status as it is.
     */
    override fun updateRenewalReminderStatus() {
        viewModelScope.launch {
            try {
                // A missing entry throws InvalidObjectException, which lands in the catch; that only
                // prints, so no flag is stored.
                val renewalReminderStatus = (if (dataSource.hasJsonCacheEntity<RenewalReminderStatus>().first()) dataSource.getJsonCacheEntityOrThrow<RenewalReminderStatus>().first() else null)
                    ?: throw InvalidObjectException("No remembered User")

                val number0 = resourcesProvider.getInteger(PlatformR.integer.number_0)
                val number15 = resourcesProvider.getInteger(PlatformR.integer.number_15)
                // Days are counted against the stored date, which getCoverageForHNJH refreshes on
                // each run, not against fresh coverage data.
                val tempRemainingDays = Helper.daysBetweenCDAndDate(renewalReminderStatus.terminationDate)

                // Mark the reminder of the range the remaining days fall into as shown
                if (number0 <= tempRemainingDays && tempRemainingDays <= number15) {
                    // Arguments follow the order date, then the 60, 45, 30 and 15-day flags, used
                    // by every RenewalReminderStatus call in this class. Example: 10 days are left
                    // and 10 lies in number_0..number_15. The 60, 45 and 30 flags are kept and the
                    // 15-day flag is set, so the next getCoverageForHNJH run in that range skips
                    // the banner.
                    dataSource.putJsonCacheEntityOrThrow(RenewalReminderStatus(
                        renewalReminderStatus.terminationDate,
                        renewalReminderStatus.is60DaysReminderShown,
                        renewalReminderStatus.is45DaysReminderShown,
                        renewalReminderStatus.is30DaysReminderShown,
                        true
                    ))
                } else {
                    val number16 = resourcesProvider.getInteger(PlatformR.integer.number_16)
                    val number30 = resourcesProvider.getInteger(PlatformR.integer.number_30)
                    if (number16 <= tempRemainingDays && tempRemainingDays <= number30) {
                        dataSource.putJsonCacheEntityOrThrow(RenewalReminderStatus(
                            renewalReminderStatus.terminationDate,
                            renewalReminderStatus.is60DaysReminderShown,
                            renewalReminderStatus.is45DaysReminderShown,
                            true,
                            renewalReminderStatus.is15DaysReminderShown
                        ))
                    } else {
                        val number31 = resourcesProvider.getInteger(PlatformR.integer.number_31)
                        val number45 = resourcesProvider.getInteger(PlatformR.integer.number_45)
                        if (number31 <= tempRemainingDays && tempRemainingDays <= number45) {
                            dataSource.putJsonCacheEntityOrThrow(RenewalReminderStatus(
                                renewalReminderStatus.terminationDate,
                                renewalReminderStatus.is60DaysReminderShown,
                                true,
                                renewalReminderStatus.is30DaysReminderShown,
                                renewalReminderStatus.is15DaysReminderShown
                            ))
                        } else {
                            val number46 = resourcesProvider.getInteger(PlatformR.integer.number_46)
                            val number60 = resourcesProvider.getInteger(PlatformR.integer.number_60)
                            if (number46 <= tempRemainingDays && tempRemainingDays <= number60) {
                                dataSource.putJsonCacheEntityOrThrow(RenewalReminderStatus(
                                    renewalReminderStatus.terminationDate,
                                    true,
                                    renewalReminderStatus.is45DaysReminderShown,
                                    renewalReminderStatus.is30DaysReminderShown,
                                    renewalReminderStatus.is15DaysReminderShown
                                ))
                            } else if (Helper.daysBetweenCDAndDate(renewalReminderStatus.terminationDate) >
                                resourcesProvider.getInteger(PlatformR.integer.number_60)) {
                                // Clears all flags once the stored date is more than number_60
                                // days away, so each range can show its reminder again later.
                                dataSource.putJsonCacheEntityOrThrow(RenewalReminderStatus(
                                    renewalReminderStatus.terminationDate,
                                    false, false, false, false
                                ))
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                // Covers a missing status and any read or write failure; the error is only printed
                // and no flag changes.
                println("RenewalReminderStatus ${e.message}")
            }
        }
    }

    /**
     * Sent as the app version by both GlassBox recording methods.
     */
    fun getAppVersion() = "2.3.0"


}
