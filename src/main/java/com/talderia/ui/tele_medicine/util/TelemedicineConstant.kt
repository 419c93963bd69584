/*
 * Holds process-wide state for the telemedicine flow: date formatters fixed to US locale and one
 * US time zone, string keys and status labels, and mutable slots for SDK entities that screens set
 * and read. The mutable slots start as null or defaults and change only when other code assigns
 * them, so readers must handle null. Login identity values go to Activity preferences through
 * saveMemberId and come back through the getters.
 */
package com.talderia.ui.tele_medicine.util

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Build
import com.taldavo.sdk.entity.State
import com.taldavo.sdk.entity.authentication.Authentication
import com.taldavo.sdk.entity.consumer.Consumer
import com.taldavo.sdk.entity.consumer.ConsumerUpdate
import com.taldavo.sdk.entity.pharmacy.Pharmacy
import com.taldavo.sdk.entity.practice.Practice
import com.taldavo.sdk.entity.provider.EstimatedVisitCost
import com.taldavo.sdk.entity.provider.ProviderInfo
import com.taldavo.sdk.entity.visit.Visit
import com.taldavo.sdk.entity.visit.VisitContext
import com.taldavo.sdk.entity.visit.Vitals
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object TelemedicineConstant {

    /**
     * Every formatter uses Locale.US and the same zone, so a Date renders the same on any device.
     * This pattern prints full weekday and month names, an unpadded day and a four-digit year.
     */
    val DATE_FORMAT: SimpleDateFormat =
        SimpleDateFormat("EEEE, MMMM d, yyyy", Locale.US).apply {
            timeZone = TimeZone.getTimeZone("America/New_York")
        }
    /**
     * Reads day first, while OUTPUT_PATTERN writes month first, so parsing with one and formatting
     * with the other turns dd/MM into MM/dd.
     */
    val INPUT_DATE_FORMAT: SimpleDateFormat =
        SimpleDateFormat("dd/MM/yyyy", Locale.US).apply {
            timeZone = TimeZone.getTimeZone("America/New_York")
        }

    /**
     * Twelve-hour clock with a zero-padded hour and an AM/PM marker.
     */
    val TIME_FORMAT: SimpleDateFormat =
        SimpleDateFormat("hh:mm a", Locale.US).apply {
            timeZone = TimeZone.getTimeZone("America/New_York")
        }

    val OUTPUT_PATTERN: SimpleDateFormat =
        SimpleDateFormat("MM/dd/yyyy", Locale.US).apply {
            timeZone = TimeZone.getTimeZone("America/New_York")
        }


    const val TERMS_AND_CONDITIONS_TELEMEDICINE = "TERMS_AND_CONDITIONS_TELEMEDICINE"

    const val WAITING_BUNDLE = "waiting_bundle"


    const val TELEMEDICINE_NOTIFICATION_INTENT = "telemedicine_notification"
    var AMWELL_SDK_TOKEN: String = ""
    /**
     * Each slot lives only in memory for the life of the process and is null until a screen
     * assigns it, so every reader needs a null check.
     */
    var VITALS: Vitals? = null
    var VISIT_CONTEXT: VisitContext? = null
    var VISIT: Visit? = null
    var CONSUMER_UPDATE: ConsumerUpdate? = null
    var CURRENT_LOCATION_ZIP_CODE:String?=null

    const val VENDOR = "AMERICAN_WELL"
    const val GROUP_NAME = "HORIZON HEALTHCARE SERVICES"
    const val EXTRA_AWS_SDK_STATE = "EXTRA_AWSDK_STATE"
    const val STATE_RESIDENCY="CA"
    const val COUPON_CODE="HORIZON"

    /**
     * This object lasts as long as the process, so anything stored here is kept until it is
     * replaced or set to null.
     */
    @SuppressLint("StaticFieldLeak")
    var PROVIDER_INFO:ProviderInfo?=null

    const val AVAILABLE = "AVAILABLE NOW"
    const val WEB_AVAILABLE = "WEB_AVAILABLE"
    const val OFFLINE = "OFFLINE"

    const val PROVIDER_DECLINE = "PROVIDER_DECLINE"

    const val PROVIDER_DECLINE_AND_TRANSFER = "PROVIDER_DECLINE_AND_TRANSFER"
    const val DEPENDENT_AGE = "DEPENDENT_AGE"


    var IS_TERMS_CONDITIONS_ACCEPTED: Boolean = false

    var PRACTICE: Practice? = null

    var CONSUMER: Consumer? = null

    var AUTHENTICATION: Authentication? = null

    var COST: EstimatedVisitCost? = null

    var STATE: State? = null

    var AVAILABLE_SLOTS: ArrayList<Date>? = null

    var IS_TELEMEDICINE_SESSION_EXPIRED: Boolean=false

    var PHARMACY: Pharmacy? = null


    const val PERSON_WAITING = "person waiting"
    const val NO_KNOWN_SELECTED = "No Known Drug Allergies"

    /**
     * These are var, so an assignment anywhere changes the value every reader sees.
     */
    var TELEMEDICINE_EXPIRE_CODE: String = "HTTP 401"
    var TELEMEDICINE_NO_VISIT: String = "HTTP 404"


    var RESOURCE: String = "TELEMEDICINE"

    /**
     * These keys are private, so values can be read only through the getters below and written
     * only through saveMemberId.
     */
    private var MEMBER_ID: String = "memberId"

    private var SUBSCRIBER_ID: String = "subscriberId"

    var CARD_ID: String = "CARD_ID"

    private var LOGIN_FIRST_NAME: String = "LOGIN_FIRST_NAME"

    private var LOGIN_LAST_NAME: String = "LOGIN_LAST_NAME"

    var LOGIN_MEMBER_ID: String = "LOGIN_MEMBER_ID"

    var USER_ID: String = "USER_ID"


    /**
     * Each getter returns null if the key was never saved. getPreferences is scoped to the calling
     * Activity class, so it also returns null when called from a different Activity class than the
     * one that saved.
     */
    fun getMemberId(context: Activity): String? = context.getPreferences(Activity.MODE_PRIVATE).getString(
        MEMBER_ID,
        null
    )

    fun getSubscriberId(context: Activity): String? = context.getPreferences(Activity.MODE_PRIVATE).getString(
        SUBSCRIBER_ID,
        null
    )

    fun getLoginMemberId(context: Activity): String? =
        context.getPreferences(Activity.MODE_PRIVATE).getString(LOGIN_MEMBER_ID, null)

    fun getCardId(context: Activity): String? =
        context.getPreferences(Activity.MODE_PRIVATE).getString(CARD_ID, null)


    fun getFirstName(context: Activity): String? =
        context.getPreferences(Activity.MODE_PRIVATE).getString(LOGIN_FIRST_NAME, null)

    fun getLastName(context: Activity): String? =
        context.getPreferences(Activity.MODE_PRIVATE).getString(LOGIN_LAST_NAME, null)


    fun getUserId(context: Activity): String? =
        context.getPreferences(Activity.MODE_PRIVATE).getString(USER_ID, null)

    var CREDIT_CARD_MISSING: String="CREDIT_CARD_MISSING"

    // Telemedicine is only supported up to API level 32.
    fun isVersionValidForTelemedicine():Boolean{
        // Returns false on any newer release.
        return Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2
    }

    fun saveMemberId(
        context: Activity,
        memberId: String,
        cardId: String,
        loginMemberId: String,
        firstName: String,
        lastName: String,
        userId: String,
        subscriberId: String
    ) {
        // MODE_PRIVATE limits the preferences file to this app.
        val sharedPref = context.getPreferences(Activity.MODE_PRIVATE)
        // All seven values go into one editor, so they are stored together by a single commit.
        with(sharedPref.edit()) {
            putString(CARD_ID, cardId)
                .putString(LOGIN_MEMBER_ID, loginMemberId)
                .putString(USER_ID, userId)
                .putString(LOGIN_FIRST_NAME, firstName)
                .putString(LOGIN_LAST_NAME, lastName)
                .putString(MEMBER_ID, memberId)
                .putString(SUBSCRIBER_ID, subscriberId)
            // commit writes synchronously on the calling thread before returning. Its boolean
            // result is not checked here.
            commit()
        }
    }
}
