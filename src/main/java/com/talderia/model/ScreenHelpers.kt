package com.talderia.model

import android.content.Context
import android.content.res.Resources
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras

import com.talderia.api.NetworkResult
import com.talderia.dynatrace.DynatraceManager
import com.talderia.glassbox.GlassBoxConstants
import com.talderia.glassbox.GlassBoxEnums
import com.talderia.glassbox.GlassBoxManager
import com.talderia.glassbox.GlassBoxMemberInfo
import com.talderia.model.digital_content_list.DataContent
import com.talderia.model.digital_content_list.DigitalContents
import com.talderia.ui.home.HomeFragment
import com.talderia.ui.home.HorizonBlueActivity
import com.talderia.ui.tele_medicine.util.TelemedicineConstant
import com.talderia.ui.visibility.VisibilityManager
import com.talderia.ui.webview.GenericWebViewFragment
import com.talderia.utils.Constants
import com.talderia.utils.SingleLiveEvent

import io.reactivex.internal.util.AtomicThrowable

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.Flow

import org.reactivestreams.Subscriber

/**
 * Checks whether the feature named by the string resource [resId] is visible
 * according to [VisibilityManager.checkVisibilityForFeature].
 */
fun android.content.res.Resources.isResourceFeatureVisible(
    resId: Int,
    manager: VisibilityManager
): Boolean  {
    // getString throws Resources.NotFoundException when resId names no string resource.
    val resourceString = getString(resId)
    return manager.checkVisibilityForFeature(resourceString)
}

/**
 * Checks whether the feature named by the string resource [resId] is visible; [expression]
 * only labels how the id was read and takes no part in the check.
 */
@JvmName("isResourceFeatureVisibleLabelled")
fun android.content.res.Resources.isResourceFeatureVisible(
    resId: Int,
    expression: String,
    manager: VisibilityManager
): Boolean  {
    return isResourceFeatureVisible(resId, manager)
}

/**
 * Java-style form of [isResourceFeatureVisible] with the [Resources] passed first.
 */
fun isResourceFeatureVisible(
    resources: Resources,
    resId: Int,
    expression: String,
    manager: VisibilityManager
): Boolean  {
    return resources.isResourceFeatureVisible(resId, manager)
}

/**
 * Checks whether the feature named by this string is visible according to
 * [VisibilityManager.checkVisibilityForFeature].
 */
fun String.isResourceFeatureVisible(
    manager: VisibilityManager
): Boolean  {
    return manager.checkVisibilityForFeature(this)
}

/**
 * Checks whether the feature named by the string resource [resId] is visible
 * according to [VisibilityManager.checkVisibilityForFeature].
 */
fun HomeFragment.isHomeFeatureVisible(
    resId: Int,
    manager: VisibilityManager
): Boolean  {
    // Fragment.getString needs an attached fragment and throws IllegalStateException otherwise.
    return manager.checkVisibilityForFeature(getString(resId))
}

/**
 * Checks whether [node] contains the string resource identified by [resId].
 */
fun GenericWebViewFragment.containsFragmentString(
    resId: Int,
    node: String,
    ignoreCase: Boolean
): Boolean  {
    return node.contains(getString(resId), ignoreCase = ignoreCase)
}

/**
 * Returns `true` when [str] equals this string lowercased with [locale].
 */
fun String.equalsLowerCase(
    locale: Locale,
    str: String
): Boolean  {
    // Only the receiver is lowercased; str is compared as given, so "Ab".equalsLowerCase(locale,
    // "AB") is false. The locale matters: in Turkish, "I" lowercases to a dotless "ı".
    return str == lowercase(locale)
}

/**
 * Adds [previous] to this list's hash code and multiplies the sum by [multiplier].
 */
fun ArrayList<*>.combineHash(
    previous: Int,
    multiplier: Int
): Int  {
    // Int arithmetic wraps on overflow. Example: hashCode 10, previous 5, multiplier 31 gives (10
    // + 5) * 31 = 465.
    return (hashCode() + previous) * multiplier
}

/**
 * Returns a [android.os.Bundle] containing [keyPrimary] → [valPrimary]
 * and [keySecondary] → [valSecondary].
 */
fun createKeyValueBundle(
    keyPrimary: String,
    valPrimary: String,
    keySecondary: String,
    valSecondary: String
): Bundle  {
    return Bundle().apply {
        // If both keys are equal, the second put overwrites the first and the bundle holds one
        // entry.
        putString(keyPrimary, valPrimary)
        putString(keySecondary, valSecondary)
    }
}

/**
 * Returns the [androidx.lifecycle.ViewModelProvider.Factory] of the hosting
 * activity.
 */
fun Fragment.activityViewModelFactory(): ViewModelProvider.Factory  {
    // requireActivity throws IllegalStateException when the fragment is not attached. Models from
    // the activity's store are shared with sibling fragments and outlive this fragment.
    return requireActivity().defaultViewModelProviderFactory
}

/**
 * Returns the [androidx.lifecycle.ViewModelStore] of the hosting activity.
 */
fun Fragment.activityViewModelStore(): ViewModelStore  {
    return requireActivity().viewModelStore
}

/**
 * Returns the [androidx.lifecycle.viewmodel.CreationExtras] of the hosting
 * activity.
 */
fun Fragment.activityCreationExtras(): CreationExtras  {
    return requireActivity().defaultViewModelCreationExtras
}

/**
 * Returns true when [node] contains the Telemedicine
 * expire code ([TELEMEDICINE_EXPIRE_CODE]).
 */
fun TelemedicineConstant.matchesTelemedicineExpireCode(
    node: String,
    ignoreCase: Boolean
): Boolean?  {
    return node.contains(TELEMEDICINE_EXPIRE_CODE, ignoreCase = ignoreCase)
}

/**
 * Builds a string from this prefix followed by two integers joined with a
 * literal separator — equivalent to `"$this$first$separator$second"`.
 */
fun String.concatWithInts(
    first: Int,
    separator: String,
    second: Int
): String  {
    // Example: "id".concatWithInts(3, "-", 7) returns "id3-7".
    return "$this$first$separator$second"
}

/**
 * Builds a string from this prefix, [value] and a trailing character —
 * equivalent to `"$this$value$suffix"`.
 */
fun String.concatWithChar(
    value: String,
    suffix: Char
): String  {
    // Example: "a".concatWithChar("b", ';') returns "ab;".
    return "$this$value$suffix"
}

/**
 * Appends [list] and then [suffix] to this builder and returns the
 * resulting string.
 */
fun StringBuilder.appendListToBuilder(
    list: ArrayList<*>,
    suffix: String
): String  {
    // The list is appended through its toString and the builder keeps earlier content. Example: an
    // empty builder, [1, 2] and ")" give "[1, 2])".
    append(list)
    append(suffix)
    return toString()
}

/**
 * Formats the current instant using [SimpleDateFormat].
 */
fun SimpleDateFormat.formatCurrentDate(): String  {
    // SimpleDateFormat is not thread-safe, and the formatter's own time zone applies.
    return format(Date())
}

/**
 * Call form of [formatCurrentDate] with the formatter passed in.
 */
@JvmName("formatCurrentDateWith")
fun formatCurrentDate(format: SimpleDateFormat): String  {
    return format.formatCurrentDate()
}

/**
 * As [formatCurrentDate]; [expression] only labels how the formatter was made.
 */
fun formatCurrentDate(format: SimpleDateFormat, expression: String): String  {
    return format.formatCurrentDate()
}

/**
 * Passes [arity] to this function's arity handling and returns a new
 * [UnsupportedOperationException] for the caller to throw.
 */
@Suppress("DEPRECATION_ERROR")
fun kotlin.jvm.internal.FunctionImpl.unsupportedOperation(arity: Int): UnsupportedOperationException  {
    // The arity check of FunctionImpl (checkArity, private there).
    if (getArity() != arity) {
        throw IllegalStateException("Wrong function arity, expected: $arity, actual: ${getArity()}")
    }
    // The exception is returned, not thrown; the caller must throw it.
    return UnsupportedOperationException()
}

    /**
     * Returns the [DigitalContents.data] map from the given [Constants] instance.
     * Fails when the digital contents are not loaded.
     */
    fun getDigitalContentData(constants: Constants): Map<String, DataContent> =
        constants.digitalContents!!.data

/**
 * Sets [HorizonBlueActivity] title, bottom-nav visibility, and app-bar visibility
 * in a single call.
 *
 * Retrieves the localised title from [titleRes], then forwards all three values
 * to the corresponding [HorizonBlueActivity] methods.
 */
fun FragmentActivity.updateActivityTitleAndBars(
    titleRes: Int,
    activity: HorizonBlueActivity,
    showBottomNav: Boolean,
    hideAppBar: Boolean
) {
    // The title string is resolved from the receiver's resources, while all three updates go to
    // activity, in this order.
    activity.updateTitle(getString(titleRes))
    activity.showHideBottomNav(showBottomNav)
    activity.hideAppBar(hideAppBar)
}

    /**
     * Tracks a GlassBox member-screen event for [screens] with [memberInfo] and the
     * language from [glassBoxConstants]. Fails when [checkedInfo] is null.
     */
    fun trackGlassBoxScreen(
        checkedInfo: GlassBoxMemberInfo?,
        glassBoxConstants: GlassBoxConstants,
        glassBoxManager: GlassBoxManager,
        screens: GlassBoxEnums.GlassBoxScreens,
        memberInfo: GlassBoxMemberInfo?
    ) {
        // Throws NullPointerException before anything is tracked. The event itself uses
        // memberInfo, not checkedInfo.
        checkedInfo!!
        glassBoxManager.trackGlassBoxMemberScreenName(screens, memberInfo!!, glassBoxConstants.language)
    }

    /**
     * Receiver form of [trackGlassBoxScreen]: this member info is the checked one.
     */
    @JvmName("trackGlassBoxScreenOf")
    fun GlassBoxMemberInfo.trackGlassBoxScreen(
        glassBoxConstants: GlassBoxConstants,
        glassBoxManager: GlassBoxManager,
        screenType: GlassBoxEnums.GlassBoxScreens,
        memberInfo: GlassBoxMemberInfo?
    ) {
        trackGlassBoxScreen(this, glassBoxConstants, glassBoxManager, screenType, memberInfo)
    }

    /**
     * Posts [NetworkResult.Loading] to this [MutableLiveData].
     */
    @JvmName("postLoadingStateOf")
    fun <T> MutableLiveData<in NetworkResult<T>>.postLoadingState() {
        // postValue may be called from any thread. Several posts before dispatch deliver only the
        // last.
        postValue(NetworkResult.Loading())
    }

    /**
     * Posts [NetworkResult.Loading] to [liveData].
     */
    fun <T> postLoadingState(liveData: MutableLiveData<in NetworkResult<T>>) {
        liveData.postLoadingState()
    }

    /**
     * Posts [NetworkResult.Loading] to this [SingleLiveEvent].
     */
    @JvmName("postLoadingEventOf")
    fun <T> SingleLiveEvent<in NetworkResult<T>>.postLoadingEvent() {
        postValue(NetworkResult.Loading())
    }

    /**
     * Posts [NetworkResult.Loading] to [event].
     */
    fun <T> postLoadingEvent(event: SingleLiveEvent<in NetworkResult<T>>) {
        event.postLoadingEvent()
    }

    /**
     * Posts a [NetworkResult.Error] built from [message] and [data] to [liveData].
     */
    fun <T> postErrorState(
        message: String,
        data: T?,
        liveData: MutableLiveData<in NetworkResult<T>>
    ) {
        // Posts are dispatched later on the main thread. If Loading was posted just before,
        // observers may only ever see this Error, because only the last pending post is delivered.
        liveData.postValue(NetworkResult.Error(message, data))
    }

    /**
     * Posts a [NetworkResult.Error] with [error] and no data to [liveDataEvent].
     */
    fun <T> postErrorState(
        error: String,
        liveDataEvent: MutableLiveData<in NetworkResult<T>>
    ) {
        postErrorState(error, null, liveDataEvent)
    }

    /**
     * Posts a [NetworkResult.Error] with [errorMessage] and no data to this [MutableLiveData].
     */
    fun <T> MutableLiveData<in NetworkResult<T>>.postErrorState(errorMessage: String) {
        postErrorState(errorMessage, null, this)
    }

    /**
     * Posts a [NetworkResult.Error] built from [message] and [data] to [event].
     */
    fun <T> postErrorEvent(
        message: String,
        data: T?,
        event: SingleLiveEvent<in NetworkResult<T>>
    ) {
        event.postValue(NetworkResult.Error(message, data))
    }

    /**
     * Posts a [NetworkResult.Error] with [error] and no data to [liveDataEvent].
     */
    fun <T> postErrorEvent(
        error: String,
        liveDataEvent: SingleLiveEvent<in NetworkResult<T>>
    ) {
        postErrorEvent(error, null, liveDataEvent)
    }

    /**
     * Posts a [NetworkResult.Error] with [errorMessage] and no data to this [SingleLiveEvent].
     */
    fun <T> SingleLiveEvent<in NetworkResult<T>>.postErrorEvent(errorMessage: String) {
        postErrorEvent(errorMessage, null, this)
    }

    /**
     * Terminates [th] and passes the resulting error to [downStream].
     */
    fun AtomicThrowable.propagateError(
        th: AtomicThrowable,
        downStream: Subscriber<*>
    ) {
        // terminate swaps th's content for a terminal marker and returns what it held. A second
        // call yields the marker rather than the original error.
        downStream.onError(th.terminate())
    }

    /**
     * Reports [message] and [errorCode] together with the name of [callerClass]
     * to Dynatrace, using the manager's `getFormattedErrorMessage` helper.
     *
     * @param className        Class whose name is added to the report
     * @param dynatraceManager Manager that formats and reports the error
     * @param message          First part of the formatted error
     * @param calledMethodName Second part of the formatted error
     */
    fun reportDynatraceError(
        className: Class<*>,
        dynatraceManager: DynatraceManager,
        message: String,
        calledMethodName: String
    ) {
        // Arguments go in this order: message, calledMethodName, then the caller's class name.
        dynatraceManager.dynatraceReportError(
            dynatraceManager.getFormattedErrorMessage(message, calledMethodName, className.kotlin.simpleName.toString())
        )
    }

    /**
     * Receiver form of [reportDynatraceError] for this caller class.
     */
    @JvmName("reportDynatraceErrorOf")
    fun Class<*>.reportDynatraceError(
        dynatraceManager: DynatraceManager,
        message: String,
        calledMethodName: String
    ) {
        reportDynatraceError(this, dynatraceManager, message, calledMethodName)
    }

    /**
     * Checks whether the feature identified by string resource [resId] is visible
     */
    fun Context.isContextFeatureVisible(
        resId: Int,
        mgr: VisibilityManager
    ): Boolean {
        // Throws Resources.NotFoundException for an unknown resId, as in the Resources variant.
        val featureValue = getString(resId)
        return mgr.checkVisibilityForFeature(featureValue)
    }

    /**
     * As [isContextFeatureVisible]; [expression] only labels how the id was read.
     */
    fun Context.isContextFeatureVisible(
        resId: Int,
        expression: String,
        mgr: VisibilityManager
    ): Boolean {
        return isContextFeatureVisible(resId, mgr)
    }

    /**
     * Checks with this manager whether the feature named by string resource [resId] of
     * [context] is visible.
     */
    fun VisibilityManager.isContextFeatureVisible(
        context: Context,
        resId: Int
    ): Boolean {
        return context.isContextFeatureVisible(resId, this)
    }

    /**
     * Throws a [NullPointerException] to abort execution.
     *
     * @param value The value associated with the fatal error.
     */
    fun failWith(value: Any?) {
        // Always throws, and the argument is not carried into the exception.
        throw NullPointerException()
    }

    /**
     * Throws a [NullPointerException] to abort execution.
     *
     * @param msg The message associated with the fatal error.
     * @param args The arguments associated with the fatal error.
     */
    fun fail(msg: String, args: Array<String>) {
        throw NullPointerException()
    }

    /**
     * Throws a [NullPointerException] to abort execution.
     *
     * @param t The throwable associated with the fatal error.
     */
    fun rethrow(t: Throwable) {
        throw NullPointerException()
    }

    /**
     * Throws a [NullPointerException] to abort execution.
     *
     * @param sub The subscriber instance associated with the fatal error.
     */
    fun failSubscriber(sub: Flow.Subscriber<*>) {
        throw NullPointerException()
    }

    /**
     * Throws a [NullPointerException] to abort execution.
     *
     * @param sub The subscription instance associated with the fatal error.
     */
    fun failSubscription(sub: Flow.Subscription) {
        throw NullPointerException()
    }
