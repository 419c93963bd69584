/*
 * Sends Adobe Mobile Core analytics actions, states and lifecycle calls for screens and user
 * actions, except when MPMPlatformConstants.DUMMY_LOGIN is set. getDLOMapJsonData downloads a JSON
 * page-data map and keeps it as text. screenSpecificData and getStaticScreenPageName look up a
 * screen's entry in that text, parse it with Gson into the shared horizonDL field, and turn it
 * into page, site and application keys. The tracking methods then add the member token and event
 * keys, and send the map with trackState or trackAction. Screen-based methods send nothing until
 * the map has loaded or when a screen has no entry, but methods that build their own map still
 * send.
 */
package com.talderia.analytics

import android.app.Application
import com.adobe.marketing.mobile.MobileCore
import com.google.gson.GsonBuilder
import com.talderia.R
import com.talderia.analytics.AnalyticsEnums.ScreenType
import com.talderia.application.MPMApplication
import com.talderia.utils.MPMPlatformConstants
import java.nio.charset.StandardCharsets
import okhttp3.Credentials
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import org.json.JSONObject

object AnalyticsManager {
    /**
     * Holds the screen entry parsed most recently by screenSpecificData or
     * getStaticScreenPageName. Each call overwrites it, so it reflects only the last screen looked
     * up.
     */
    private lateinit var horizonDL: HorizonDl
    private const val HEADER_USER_AGENT = "user-agent"
    private const val HEADER_AUTHORIZATION = "Authorization"
    /**
     * Raw JSON text of the page-data map. It is assigned only when the download answers 200, and
     * it is read behind an isInitialized check, so lookups made before then yield an empty string.
     */
    private lateinit var dloMapJsonResponse: String
    const val TAG_ANALYTICS_MANAGER = "AnalyticsManager"
    /**
     * Replaced with a newly built client on every getDLOMapJsonData call.
     */
    private var client: OkHttpClient? = null

    private fun addAuthorizationHeader(chain: Interceptor.Chain): Response {
        val original = chain.request()
        val modified = original.newBuilder()
            .removeHeader(HEADER_USER_AGENT)
            .header(
                HEADER_AUTHORIZATION, Credentials.basic(
                    "staging",
                    "PASSWORD_PLACEHOLDER", StandardCharsets.ISO_8859_1
                )
            )
            .build()
        return chain.proceed(modified)
    }

    /**
     * Interceptor that drops the user-agent header from each outgoing request before passing it
     * down the chain.
     */
    private fun addUserAgentHeader(chain: Interceptor.Chain): Response {
        val original = chain.request()
        val modified = original.newBuilder()
            .removeHeader(HEADER_USER_AGENT).build()
        return chain.proceed(modified)
    }

    private fun getFormattedFaqDestinationValue(destinationLink: String): String {
        return destinationLink.replace("www.", "")
            .replace("https://", "")
            .replace("http://", "")
            .replace(".com", "")
            .replace("/", ".")
    }

    /**
     * Downloads the page-data map as a blocking call, because execute runs on the current thread,
     * so callers must invoke it off the Android main thread. A network failure surfaces to the
     * caller as an IOException, and any status other than 200 leaves the stored map as it was.
     */
    fun getDLOMapJsonData(

    ) {
        val builder = OkHttpClient.Builder()
        // Every request made by this client goes out without a user-agent header.
        builder.addInterceptor { chain -> addUserAgentHeader(chain) }
        client = builder.build()
        val request: Request = Request.Builder()
            .url(getDLOMapJsonLink())
            .build()
        // Gives a non-null local copy of the nullable property, which was assigned just above.
        val okHttpClient = client ?: return
        val response = okHttpClient.newCall(request).execute()
        if (response.code == 200) {
            val responseBody =
                response.body!!
            val jsonData = responseBody.string()
            // Stored before the parse below, so the text is kept even if parsing then throws.
            dloMapJsonResponse = jsonData
            // Parsing fails fast on a malformed map
            val jsonObject = JSONObject(jsonData)
        }
        response.close()
    }

    /**
     * Sends an ExternalVendorRequest action whose page name is the dashboard's entry in the
     * page-data map. The page name is empty if that map is not loaded or lacks the dashboard.
     */
    fun trackBannerClickEvent(
        bannerTitle: String, bannerType: String,
        bannerCtaName: String
    ) {
        if (MPMPlatformConstants.DUMMY_LOGIN.not()) {
            val cDataNew: MutableMap<String, String> = LinkedHashMap()
            cDataNew["memberinfo.membertk"] = AnalyticsConstants.memberToken
            cDataNew["externalVendorRequest.pageName"] = getStaticScreenPageName(
                AnalyticsEnums.ScreenType.DASHBOARD)
            cDataNew["externalVendorRequest.vendorName"] = bannerCtaName
            cDataNew["externalVendorRequest.originator"] = bannerTitle
            MobileCore.trackAction("ExternalVendorRequest", cDataNew)

        }
    }

    /**
     * Tracks a dental out-of-pocket filter as a screen state. The date range is
     * "startDate-endDate" only when both dates are non-empty, so "a" and "b" give "a-b". Filters
     * lists the filters in use, joined by "|". Outside checkbox mode, member name "m" with an
     * empty type and both dates gives "memberName|dateRange".
     */
    fun trackOOPDentalFilterEvent(
        oopMemberName: String, oopType: String, startDate: String, endDate: String,
        isCheckboxUsage: Boolean, screenName: ScreenType
    ) {
        if (MPMPlatformConstants.DUMMY_LOGIN.not()) {
            val dailyDate = if (startDate.isNotEmpty() && endDate.isNotEmpty()) "$startDate-$endDate" else ""
            val dailyDateEmpty = ""
            var filters: String
            filters = if (isCheckboxUsage) {
                // In checkbox mode serviceType is always listed, even when oopType is empty, and
                // the dates are ignored.
                if (oopMemberName.isEmpty()) "serviceType" else "memberName|serviceType"
            } else {
                if (oopMemberName.isEmpty()) {
                    if (dailyDate.isNotEmpty() && oopType.isNotEmpty()) {
                        "serviceType|dateRange"
                    } else if (dailyDate.isNotEmpty()) {
                        "dateRange"
                    } else if (oopType.isNotEmpty()) {
                        "serviceType"
                    } else {
                        dailyDateEmpty
                    }
                } else {
                    if (dailyDate.isNotEmpty()) {
                        if (oopType.isNotEmpty()) {
                            "memberName|serviceType|dateRange"
                        } else {
                            "memberName|dateRange"
                        }
                    } else {
                        if (oopType.isEmpty()) "memberName" else "memberName|serviceType"
                    }
                }
            }
            // Empty when analytics is off or the screen has no map entry, and in that case nothing
            // is sent.
            val cDataNew: MutableMap<String, String> = screenSpecificData(screenName)
            if (cDataNew.isNotEmpty()) {
                cDataNew["memberinfo.membertk"] = AnalyticsConstants.memberToken
                cDataNew["OOP.memberName"] = oopMemberName
                cDataNew["OOP.serviceType"] = oopType
                // Start and end dates are sent only outside checkbox mode.
                if (!isCheckboxUsage) {
                    cDataNew["OOP.startDate"] = startDate
                    cDataNew["OOP.endDate"] = endDate
                }
                cDataNew["OOP.filters"] = filters
                // screenSpecificData always sets page.pageName, so an empty page name is sent as
                // "" and the fallback applies only if the key is absent.
                MobileCore.trackState(cDataNew["page.pageName"]?:"No PageName", cDataNew)
            }
        }
    }

    /**
     * Sends a ShowCoverageDetails action with the caller's screen name as page name. No map lookup
     * is made, so it fires even before the page-data map has loaded.
     */
    fun trackWhatsCovered(
        coverageName: String, serviceName: String,
        screenName: String
    ) {
        if (MPMPlatformConstants.DUMMY_LOGIN.not()) {
            val cDataNew: MutableMap<String, String> = LinkedHashMap()
            cDataNew["memberinfo.membertk"] = AnalyticsConstants.memberToken
            cDataNew["coverage.service"] = serviceName
            cDataNew["coverage.type"] = coverageName
            cDataNew["page.pageName"] = screenName
            MobileCore.trackAction("ShowCoverageDetails", cDataNew)
        }
    }

    /**
     * Same shape as trackWhatsCovered, but sends FilterCoverageTypeUsed with the search text under
     * coverage.FilterType.
     */
    fun trackWhatsCoveredSearchQuery(
        coverageType: String, searchQuery: String,
        screenName: String
    ) {
        if (MPMPlatformConstants.DUMMY_LOGIN.not()) {
            val cDataNew: MutableMap<String, String> = LinkedHashMap()
            cDataNew["memberinfo.membertk"] = AnalyticsConstants.memberToken
            cDataNew["coverage.FilterType"] = searchQuery
            cDataNew["coverage.type"] = coverageType
            cDataNew["page.pageName"] = screenName
            MobileCore.trackAction("FilterCoverageTypeUsed", cDataNew)
        }
    }

    /**
     * Trailing slashes on the host string are trimmed, so the joined URL has a single slash before
     * the path.
     */
    private fun getDLOMapJsonLink(): String {
        // The map is served from the app's one backend host.
        return MPMApplication.appContext.getString(R.string.mpm_backend_host).trimEnd('/') +
            "/web-analytics/app/dloMapNJHMPApp.json"
    }



    /**
     * Registers the application and starts a lifecycle session; trackAnalyticsOnPause pauses that
     * session.
     */
    fun trackAnalyticsOnResume(application: Application) {
        if (MPMPlatformConstants.DUMMY_LOGIN.not()) {
            MobileCore.setApplication(application)
            MobileCore.lifecycleStart(null)
        }
    }

    /**
     * Returns the screen's entry from the stored map as text. It returns "" when the map is not
     * loaded, cannot be parsed, or lacks the key. JSONObject.getString throws for a missing key,
     * and the catch turns that into "". A nested object entry comes back as its JSON text, ready
     * for Gson.
     */
    private fun getDataByScreenName(screenName: String): String {
        var screenDetails = ""
        if (::dloMapJsonResponse.isInitialized) try {
            val jsonObject = JSONObject(dloMapJsonResponse)
            screenDetails = jsonObject.getString(screenName)
        } catch (jsonException: Exception) {
            jsonException.printStackTrace()
            System.out.println(Unit)
        }
        return screenDetails
    }

    private fun getLineOfBusinessBasedOnApp(horizonDl: HorizonDl): String {
        var lineOfBusiness = ""
        if ("hnjh".equals(
                "hnjh",
                ignoreCase = true
            )
        ) {
            // Picks the combined label when a DSNP user is logged in.
            lineOfBusiness = if (MPMPlatformConstants.isDSNPUserLoggedIn) {
                "Medicaid-Medicare"
            } else {
                "Medicaid"
            }
        } else {
            lineOfBusiness = horizonDl.site?.lineOfBusiness ?: ""
        }
        return lineOfBusiness
    }

    //Download PDF
    fun analyticsTrackingForPdfView(entity: String) {
        if (MPMPlatformConstants.DUMMY_LOGIN.not()) {
            // Sends an ExportRequest action with the format fixed to PDF and no page name; the
            // next method also sets page.pageName.
            val cDataNew: MutableMap<String, String> = LinkedHashMap()
            cDataNew["memberinfo.membertk"] = AnalyticsConstants.memberToken
            cDataNew["export.entity"] = entity
            cDataNew["export.format"] = "PDF"
            MobileCore.trackAction("ExportRequest", cDataNew)
        }
    }

    fun analyticsTrackingForPdfViewWithScreenName(entity: String, screenName: String) {
        if (MPMPlatformConstants.DUMMY_LOGIN.not()) {
            val cDataNew: MutableMap<String, String> = LinkedHashMap()
            cDataNew["memberinfo.membertk"] = AnalyticsConstants.memberToken
            cDataNew["page.pageName"] = screenName
            cDataNew["export.entity"] = entity
            cDataNew["export.format"] = "PDF"
            MobileCore.trackAction("ExportRequest", cDataNew)
        }
    }

    /**
     * Sends a DocumentDownloaded action, with the screen name placed under document.pageName
     * rather than page.pageName.
     */
    fun documentCenterCustomEventTracking(pageTitle: String, screenName: String) {
        if (MPMPlatformConstants.DUMMY_LOGIN.not()) {
            val cDataNew: MutableMap<String, String> = LinkedHashMap()
            cDataNew["memberinfo.membertk"] = AnalyticsConstants.memberToken
            cDataNew["document.pageName"] = screenName
            cDataNew["document.name"] = pageTitle
            cDataNew["document.format"] = "PDF"
            MobileCore.trackAction("DocumentDownloaded", cDataNew)
        }
    }

    /**
     * Writes the member token into the caller's own map, so the caller sees that key afterwards.
     * An empty map sends nothing.
     */
    fun genericCustomEvent(
        cData: MutableMap<String, String>,
        action: String
    ) {
        if (MPMPlatformConstants.DUMMY_LOGIN.not()) {
            if (cData.isNotEmpty()) {
                cData["memberinfo.membertk"] = AnalyticsConstants.memberToken
                MobileCore.trackAction(action, cData)
            }
        }
    }

    val environmentFileID: String
        get() = "ADOBE_LAUNCH_ENVIRONMENT_FILE_ID_PLACEHOLDER"

    /**
     * Returns a screen's page name from the map, or "" when analytics is off, the map is not
     * loaded or the screen is missing. As a side effect it replaces horizonDL.
     */
    fun getStaticScreenPageName(screenName: ScreenType): String {
        var analyticPageName = ""
        if (MPMPlatformConstants.DUMMY_LOGIN.not()) {
            var screenDetails =
                getDataByScreenName(screenName.screenName)
            if (screenDetails.isNotEmpty()) {
                val gson = GsonBuilder().create()
                horizonDL = gson.fromJson(screenDetails, HorizonDl::class.java)
                analyticPageName =
                    horizonDL.page?.pageName ?: ""
            }
        }
        return analyticPageName
    }

    /**
     * Builds the base data shared by screen events: page, site, category and application keys read
     * from the screen's map entry. Any missing value becomes "", except pageBehindLogin, which
     * defaults to "No". It returns an empty map when analytics is off or the entry is missing, and
     * callers treat that emptiness as a signal to skip sending. The LinkedHashMap keeps keys in
     * insertion order.
     */
    fun screenSpecificData(screenName: ScreenType): MutableMap<String, String> {
        var screenDetails: String
        val cDataNew: MutableMap<String, String> = LinkedHashMap()

        if (MPMPlatformConstants.DUMMY_LOGIN.not()) {

            screenDetails = getDataByScreenName(screenName.screenName)
            if (screenDetails.isNotEmpty()) {
                val gson = GsonBuilder().create()
                horizonDL = gson.fromJson(
                    screenDetails,
                    HorizonDl::class.java
                )
                cDataNew["page.pageName"] = horizonDL.page?.pageName?:""
                cDataNew["site.siteName"] = horizonDL.site?.siteName?:""
                cDataNew["site.language"] = horizonDL.site?.language?:""
                // The line of business comes from getLineOfBusinessBasedOnApp rather than directly
                // from the site block.
                cDataNew["site.lineOfBusiness"] =
                    getLineOfBusinessBasedOnApp(horizonDL)
                cDataNew["page.categories.category"] = horizonDL.page?.categories?.category?:""
                cDataNew["page.categories.sub-category1"] =
                    horizonDL.page?.categories?.subcategory1?:""
                cDataNew["page.categories.sub-category2"] =
                    horizonDL.page?.categories?.subcategory2?:""
                cDataNew["page.pageBehindLogin"] = horizonDL.page?.pageBehindLogin?:"No"
                cDataNew["application.type"] = horizonDL.application?.type?:""
                cDataNew["application.step"] = horizonDL.application?.step?:""
                return cDataNew
            }
        }
        return cDataNew
    }

    /**
     * Sends a Keep Session Alive action with an empty data map.
     */
    fun trackAliveSession() {
        val cDataNew: MutableMap<String, String> = LinkedHashMap()
        MobileCore.trackAction("Keep Session Alive", cDataNew)
    }

    fun trackAnalyticsOnPause() {
        // Pairs with the lifecycleStart call in trackAnalyticsOnResume.
        if (MPMPlatformConstants.DUMMY_LOGIN.not()) MobileCore.lifecyclePause()
    }

    //track claim
    fun trackClaimSpecificCustomEvent(cDataNew: MutableMap<String, String>) {
        if (MPMPlatformConstants.DUMMY_LOGIN.not()) {
            // Sends the caller's map as a state and adds the member token to it in place. The
            // state name is its page.pageName, or "No PageName" when that key is absent.
            if (cDataNew.isNotEmpty()) {
                cDataNew["memberinfo.membertk"] = AnalyticsConstants.memberToken
                MobileCore.trackState(cDataNew["page.pageName"]?:"No PageName", cDataNew)
            }
        }
    }

    //Track Error specific Custom event
    fun trackErrorMessage(
        pageError: String,
        screenName: ScreenType
    ) {
        if (MPMPlatformConstants.DUMMY_LOGIN.not()) {
            // The error text is added on top of the screen's base data, so nothing is sent for a
            // screen missing from the map.
            val cDataNew: MutableMap<String, String> = screenSpecificData(screenName)
            if (cDataNew.isNotEmpty()) {
                cDataNew["memberinfo.membertk"] = AnalyticsConstants.memberToken
                cDataNew["page.pageErrors"] = pageError
                MobileCore.trackState(cDataNew["page.pageName"]?:"No PageName", cDataNew)
            }
        }
    }

    /**
     * The page name is sent as both the page name and the originator.
     */
    fun trackExternalVendorLinks(pageName: String, vendorName: String) {
        if (MPMPlatformConstants.DUMMY_LOGIN.not()) {
            val cDataNew: MutableMap<String, String> = LinkedHashMap()
            cDataNew["memberinfo.membertk"] = AnalyticsConstants.memberToken
            cDataNew["externalVendorRequest.pageName"] = pageName
            cDataNew["externalVendorRequest.vendorName"] = vendorName
            cDataNew["externalVendorRequest.originator"] = pageName
            MobileCore.trackAction("ExternalVendorRequest", cDataNew)
        }
    }

    fun trackFaqExitLink(screenName: ScreenType, destinationUrl: String) {
        if (MPMPlatformConstants.DUMMY_LOGIN.not()) {
            // The page name may be "" if the map lacks the screen. The action is still sent,
            // because this map is built here rather than by screenSpecificData.
            val screenPageName = getStaticScreenPageName(screenName)
            val cDataNew: MutableMap<String, String> = LinkedHashMap()
            cDataNew["memberinfo.membertk"] = AnalyticsConstants.memberToken
            cDataNew["Exit.LinkName"] = "FAQ"
            cDataNew["Exit.pageName"] = screenPageName
            cDataNew["Exit.originator"] = screenPageName
            cDataNew["Exit.destination"] =
                getFormattedFaqDestinationValue(destinationUrl)
            MobileCore.trackAction("ExitApplication", cDataNew)
        }
    }

    fun trackFaqSpecificCustomEvent(cDataNew: MutableMap<String, String>) {
        if (MPMPlatformConstants.DUMMY_LOGIN.not()) {
            // Works like trackClaimSpecificCustomEvent: the caller's map gains the member token
            // and is sent as a state.
            if (cDataNew.isNotEmpty()) {
                cDataNew["memberinfo.membertk"] = AnalyticsConstants.memberToken
                MobileCore.trackState(cDataNew["page.pageName"]?:"No PageName", cDataNew)
            }
        }
    }

    fun trackHealthAlertTitleEvent(title: String, screenName: ScreenType) {
        if (MPMPlatformConstants.DUMMY_LOGIN.not()) {
            // The alert title is sent as healthAlert.type on top of the screen's base data.
            val cDataNew: MutableMap<String, String> = screenSpecificData(screenName)
            if (cDataNew.isNotEmpty()) {
                cDataNew["memberinfo.membertk"] = AnalyticsConstants.memberToken
                cDataNew["healthAlert.type"] = title
                MobileCore.trackState(cDataNew["page.pageName"]?:"No PageName", cDataNew)
            }
        }
    }

    //Track oop event
    fun trackOOPMedicalFilterEvent(
        oopMemberName: String, oopType: String, oopDateRange: String,
        screenName: ScreenType
    ) {
        if (MPMPlatformConstants.DUMMY_LOGIN.not()) {
            val startDate: String
            val endDate: String
            // The range is split at its first '-', so "a-b" gives "a" and "b", and "a-b-c" gives
            // "a" and "b-c". With no '-' at all, both substring calls return the whole text, so
            // start and end are equal.
            if (oopDateRange.isNotEmpty()) {
                startDate = oopDateRange.substringBefore('-')
                endDate = oopDateRange.substringAfter('-')
            } else {
                startDate = ""
                endDate = startDate
            }
            var filters: String
            // Lists memberName, then serviceType, then dateRange, but only those that are
            // non-empty. For example, an empty member with type "t" and range "a-b" gives
            // "serviceType|dateRange".
            filters = if (oopMemberName.isNotEmpty()) {
                if (oopDateRange.isNotEmpty()) {
                    if (oopType.isNotEmpty()) {
                        "memberName|serviceType|dateRange"
                    } else {
                        "memberName|dateRange"
                    }
                } else {
                    if (oopType.isNotEmpty()) {
                        "memberName|serviceType"
                    } else {
                        "memberName"
                    }
                }
            } else if (oopDateRange.isNotEmpty() && oopType.isNotEmpty()) {
                "serviceType|dateRange"
            } else if (oopDateRange.isNotEmpty()) {
                "dateRange"
            } else if (oopType.isNotEmpty()) {
                "serviceType"
            } else {
                ""
            }
            val cDataNew: MutableMap<String, String> = screenSpecificData(screenName)
            if (cDataNew.isNotEmpty()) {
                cDataNew["memberinfo.membertk"] = AnalyticsConstants.memberToken
                cDataNew["OOP.memberName"] = oopMemberName
                cDataNew["OOP.serviceType"] = oopType
                cDataNew["OOP.startDate"] = startDate
                cDataNew["OOP.endDate"] = endDate
                cDataNew["OOP.filters"] = filters
                MobileCore.trackState(cDataNew["page.pageName"]?:"No PageName", cDataNew)
            }
        }
    }

    //Custom Event track
    fun trackPagerChatAction(
        action: String,
        cData: MutableMap<String, String>
    ) {
        if (MPMPlatformConstants.DUMMY_LOGIN.not()) {
            // Same as genericCustomEvent with the arguments in the other order; the caller's map
            // gains the member token.
            if (cData.isNotEmpty()) {
                cData["memberinfo.membertk"] = AnalyticsConstants.memberToken
                MobileCore.trackAction(action, cData)
            }
        }
    }

    fun trackStaticMemberScreenName(
        screenName: ScreenType,
        analyticsMemberInfo: AnalyticsMemberInfo
    ) {
        // This method has no DUMMY_LOGIN check, but screenSpecificData returns an empty map in
        // that mode, so nothing is sent then either. Member fields come from analyticsMemberInfo
        // rather than AnalyticsConstants, with "" for any null value.
        val cDataNew: MutableMap<String, String> = screenSpecificData(screenName)
        if (cDataNew.isNotEmpty()) {
            cDataNew["memberinfo.membertk"] = analyticsMemberInfo.membertk?:""
            cDataNew["memberinfo.subsid"] = analyticsMemberInfo.subsId?:""
            cDataNew["memberinfo.member_type"] = analyticsMemberInfo.memberType?:""
            cDataNew["memberinfo.member_status"] = analyticsMemberInfo.memberStatus?:""
            cDataNew["memberinfo.groupName"] = analyticsMemberInfo.groupname?:""
            cDataNew["memberinfo.groupNumber"] = analyticsMemberInfo.groupNumber?:""
            cDataNew["memberinfo.subgroupNumber"] = analyticsMemberInfo.subGroupNumber?:""
            cDataNew["memberinfo.planName"] = analyticsMemberInfo.planName?:""
            cDataNew["memberinfo.marketSegment"] = analyticsMemberInfo.marketSegment?:""
            cDataNew["memberinfo.biometricsLogin"] = analyticsMemberInfo.isBioMetricLogin?:""
            MobileCore.trackState(cDataNew["page.pageName"]?:"No PageName", cDataNew)
        }
    }

    fun trackStaticScreenName(screenName: ScreenType) {
        if (MPMPlatformConstants.DUMMY_LOGIN.not()) {
            // Sends the screen's base data plus the member token as a state named by its page
            // name.
            val cDataNew: MutableMap<String, String> = screenSpecificData(screenName)
            if (cDataNew.isNotEmpty()) {
                cDataNew["memberinfo.membertk"] = AnalyticsConstants.memberToken
                MobileCore.trackState(cDataNew["page.pageName"]?:"No PageName", cDataNew)
            }
        }
    }
}
