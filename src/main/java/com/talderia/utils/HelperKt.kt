/*
 * Collects top-level helpers for date and time text, string extraction, HTML text, data binding
 * colours, asset loading, navigation and external intents. Several date helpers share one
 * pipeline: formatRawDate pads the seconds field, a trailing Z becomes +0000, the caller's input
 * format parses the result and the caller's output format renders it. Formats come in as
 * parameters or from constant holders, so zone and locale come from those objects. Most parse
 * helpers catch the error, print the stack trace and return the input, null or an empty string, as
 * noted for each. Java callers reach them all as static methods of HelperKt.
 */
@file:JvmName("HelperKt")

package com.talderia.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.Spanned
import android.view.View
import android.widget.TextView

import androidx.core.text.HtmlCompat
import androidx.databinding.BindingAdapter
import androidx.navigation.NavController

import com.talderia.R
import com.talderia.model.Telephone
import com.talderia.ui.tele_medicine.util.TelemedicineConstant

import java.io.IOException
import java.io.InputStream
import java.sql.Timestamp
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import kotlin.text.Charsets

/**
 * Rewrites the seconds after the last colon to exactly three decimals, so "10:15:42Z" gives
 * "10:15:42.000Z" and "10:15:42.5Z" gives "10:15:42.500Z". If that part, without the Z, is not a
 * number, the input comes back unchanged. Locale.ROOT keeps the decimal separator a dot whatever
 * the device locale.
 */
private fun formatRawDate(rawDate: String): String {
    val timZone = rawDate.substringAfterLast(":")
    var dateTime = rawDate.substringBefore(timZone)
    val seconds = timZone.substringBefore("Z").toDoubleOrNull() ?: return rawDate
    val millis = String.format(Locale.ROOT, "%.3f", seconds)
    return "$dateTime${millis}Z"
}

/**
 * Returns the date in outputFormat, then " - ", then the time from
 * Constants.HH_MM_AM_PM_NOTIFICATIONS with AM and PM written as a.m. and p.m.; on a parse failure
 * the receiver comes back unchanged.
 */
fun String.getFormattedDateTime(
    inputFormat: SimpleDateFormat,
    outputFormat: SimpleDateFormat
): String? {
    var formattedDate = this
    try {
        // Replacing the trailing Z with +0000 lets an input pattern with a numeric zone field read
        // the string as UTC.
        val date = inputFormat.parse(
            formatRawDate(this).replace(
                Regex("Z$"), "+0000"
            )
        )
        val convertedDate = outputFormat.format(date)
        val formerTime = Constants.HH_MM_AM_PM_NOTIFICATIONS.format(date)
            .replace("PM", "p.m.").replace("AM", "a.m.")
        formattedDate = "$convertedDate - $formerTime"
    } catch (e: ParseException) {
        e.printStackTrace()

    }
    return formattedDate
}

/**
 * Packs screen name, URL, title and cookie flag into a Bundle under fixed keys and navigates to
 * the generic web view destination with no navigation options; screenType defaults to an empty
 * string.
 */
fun redirectToWebView(
    navController: NavController,
    context: Context,
    url: String,
    title: String,
    isCookiesRequired: Boolean,
    screenType: String = ""
) {
    val bundle = Bundle()
    bundle.putString(Constants.SCREEN_NAME, screenType)
    bundle.putString("web_uri", url)
    bundle.putString("title", title)
    bundle.putBoolean("isCookiesRequired", isCookiesRequired)
    navController.navigate(
        R.id.navigation_generic_webview,
        bundle,
        null
    )
}

/**
 * Binding adapter for plain views: despite the attribute name it sets the background colour. A
 * null colour leaves the view untouched; Color.parseColor throws IllegalArgumentException for a
 * string it cannot read.
 */
@BindingAdapter("setTextColor")
fun setTextColor(view: View, color: String? = null) {
    color?.let {
        view.setBackgroundColor(Color.parseColor(color))
    }
}

/**
 * TextView overload of the same attribute; this one sets the text colour instead.
 */
@BindingAdapter("setTextColor")
fun setTextColor(view: TextView, color: String? = null) {
    color?.let {
        view.setTextColor(Color.parseColor(color))
    }
}

/**
 * Treats the receiver as whole seconds since the epoch and multiplies by 1000, so "90" becomes
 * 90000 ms. Any failure, such as non-numeric text, returns the receiver unchanged.
 */
fun String.convertDateFormatFromEpoc(
    outputPattern: SimpleDateFormat
): String {
    return try {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = this.toLong() * 1000 // calendar is called with milliseconds
        val formatter = outputPattern
        formatter.format(calendar.time)
    } catch (e: Exception) {
        e.printStackTrace()
        this
    }
}

/**
 * Tries each input format in list order; the first that parses wins and the loop stops. A failing
 * format throws java.text.ParseException, which the general Exception branch catches before the
 * next format is tried. An empty list or no match gives null.
 */
fun covertDateTimeFormat(
    dateString: String,
    inputDateFormatList: List<SimpleDateFormat>,
    outputFormat: SimpleDateFormat
): String? {
    var returnTime: String? = null
    for (inputFormat in inputDateFormatList) {
        try {
            val date = inputFormat.parse(dateString)
            returnTime = date?.let {
                outputFormat.format(it)
            }
            break
        } catch (e: androidx.core.net.ParseException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    return returnTime
}

/**
 * Same first-match search as covertDateTimeFormat, but it returns the Date itself, or null.
 */
fun covertDateTimeFormatIntoDateObject(
    dateString: String, inputDateFormatList: List<SimpleDateFormat>
): Date? {
    for (inputFormat in inputDateFormatList) {
        try {
            return inputFormat.parse(dateString)
        } catch (e: androidx.core.net.ParseException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    return null
}

fun dateFormat(date: Date): String {
    return TelemedicineConstant.DATE_FORMAT.format(date)
}


/**
 * Splits at the last delimiter, and the before flag wins if both flags are set: "a-b-c" with "-"
 * gives "a-b" or "c". Without the delimiter present, Kotlin returns the whole string; with neither
 * flag set the result is empty.
 */
fun extractBeforeAfterValue(
    targetString: String, shouldExtractBeforeValue: Boolean,
    shouldExtractAfterValue: Boolean, delimiter: String
): String {
    if (targetString.isEmpty() || delimiter.isEmpty()) return ""
    if (shouldExtractBeforeValue) {
        return targetString.substringBeforeLast(delimiter)
    } else if (shouldExtractAfterValue) {
        return targetString.substringAfterLast(delimiter)
    }
    return ""
}

/**
 * Returns the trimmed text between the first "(" and the first ")", so "Clinic ( Main ) x" gives
 * "Main". Needs a "(" that comes before a ")", otherwise substring throws.
 */
fun extractStringBetweenTwoParenthesis(targetString: String): String {
    val index1 = targetString.indexOf("(")
    val index2 = targetString.indexOf(")")
    return targetString.substring((index1 + 1), (index2)).trim()

}


/**
 * Takes the first phone flagged PRIMARY; if its number is empty, or if no phone is flagged, it
 * uses the first phone in the list.
 */
fun findPrimaryPhoneNumber(phones: List<Telephone>?): String {
    phones?.filter { it.phoneIndicator == "PRIMARY" }?.apply {
        if (this.isNotEmpty()) {
            return this[0].telephoneNumber.ifEmpty { phones[0].telephoneNumber }
        }
    }
    return phones?.get(0)?.telephoneNumber.toString()

}

/**
 * Legacy mode gives the same flags as the pre-Nougat Html.fromHtml. The receiver form below needs
 * its own JVM name because both would otherwise compile to the same static fromHtml(String) in
 * HelperKt.
 */
fun fromHtml(html: String): Spanned {
    return HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)
}

/**
 * Receiver form of [fromHtml].
 */
@JvmName("fromHtmlOf")
fun String.fromHtml(): Spanned = fromHtml(this)


/**
 * Lowercases with the default locale, splits on single spaces and capitalises each word's first
 * character: "hELLO wORLD" gives "Hello World". Empty tokens from repeated spaces add no
 * separator, so each run becomes one space. Empty or all-space input leaves value null.
 */
fun String.getCapsSentences(): String? {
    var value: String? = null
    try {
        val arr = lowercase(Locale.getDefault()).split(Regex(" "))
            .dropLastWhile { it.isEmpty() }.toTypedArray()
        val builder = StringBuilder()
        for (index in arr.indices) {
            val tag = arr[index]
            if (index > 0 && tag.isNotEmpty()) {
                builder.append(" ")
            }
            val cap =
                tag.take(1).uppercase(Locale.getDefault()) + tag.drop(
                    1
                )
            builder.append(cap)
            value = builder.toString()
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }

    return value
}

/**
 * 60000 ms and 3600000 ms, the units getDifference compares against.
 */
private const val MINUTE_MILLIS = 60 * 1000L
private const val HOUR_MILLIS = 60 * MINUTE_MILLIS

/**
 * Turns a past time into relative text: under 1 minute just_now, under 2 a_minute_ago, under 50
 * the floored minute count, under 90 an_hour_ago, under 24 hours the floored hour count, under 48
 * a_day_ago, then outputFormat. So 30 minutes gives "30 " plus minutes_ago, and 90 minutes gives
 * "1 " plus hours_ago.
 */
fun String.getDifference(
    context: Context,
    inputFormat: SimpleDateFormat,
    outputFormat: SimpleDateFormat,
): String? {
    var formattedDate: String? = this
    try {
        // Unlike the other parsers, no seconds padding happens here; only the trailing Z is
        // rewritten.
        val date = inputFormat.parse(
            this.replace(
                Regex("Z$"), "+0000"
            )
        )
        val timestamp = date!!.time
        val now = Date().time
        // Future or non-positive times, like parse failures, return the receiver unchanged.
        if (timestamp > now || timestamp <= 0) {
            return formattedDate
        }

        val diff = now - timestamp
        formattedDate =
            if (diff < MINUTE_MILLIS) {
                context.getString(R.string.just_now)
            } else if (diff < 2 * MINUTE_MILLIS) {
                context.getString(R.string.a_minute_ago)
            } else if (diff < 50 * MINUTE_MILLIS) {
                "${diff / MINUTE_MILLIS} ${context.getString(R.string.minutes_ago)}"
            } else if (diff < 90 * MINUTE_MILLIS) {
                context.getString(R.string.an_hour_ago)
            } else if (diff < 24 * HOUR_MILLIS) {
                "${diff / HOUR_MILLIS} ${context.getString(R.string.hours_ago)}"
            } else if (diff < 48 * HOUR_MILLIS) {
                context.getString(R.string.a_day_ago)
            } else {
                outputFormat.format(date)
            }
    } catch (e: ParseException) {
        e.printStackTrace()

    }
    return formattedDate
}

/**
 * Converts yyyy-MM-dd to MM/dd/yyyy with new default-locale formats on each call; any failure
 * yields an empty string.
 */
fun getFormattedDateOOPDentalAnalytics(value: String): String {
    var formattedDate = ""
    try {
        val date: Date? =
            SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(value)
        formattedDate = SimpleDateFormat("MM/dd/yyyy", Locale.getDefault()).format(date!!)
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return formattedDate
}

/**
 * Expects milliseconds since the epoch, unlike convertDateFormatFromEpoc, which expects seconds;
 * wrapping in Timestamp keeps the same millisecond value.
 */
fun getTimeFromTimeStamp(dateTimeStamp: Long): String {
    return TelemedicineConstant.TIME_FORMAT.format(
        Date(Timestamp(dateTimeStamp).time)
    )
}

/**
 * Same conversion as getFormattedDateOOPDentalAnalytics but returns null on failure.
 * SimpleDateFormat parses leniently by default, so out-of-range fields roll over instead of
 * failing.
 */
@SuppressLint("SimpleDateFormat")
fun String.parseDateToShow(): String? {
    var outputDate: String? = null
    val df_input: DateFormat = SimpleDateFormat("yyyy-MM-dd")
    val df_output: DateFormat = SimpleDateFormat("MM/dd/yyyy")
    try {
        val d: Date? = df_input.parse(this)
        outputDate = d?.let { df_output.format(it) }
    } catch (exp: ParseException) {
        exp.printStackTrace()
    }
    return outputDate
}

/**
 * Reads the asset with one read call sized by available() and decodes it as UTF-8; an IOException
 * returns null.
 */
fun loadJSONFromAsset(activity: Activity, jsonFileName: String): String? {
    val json: String = try {
        val activityObj: InputStream = activity.assets.open(jsonFileName)
        val size: Int = activityObj.available()
        val buffer = ByteArray(size)
        activityObj.read(buffer)
        activityObj.close()
        String(buffer, charset = Charsets.UTF_8)
    } catch (ex: IOException) {
        ex.printStackTrace()
        return null
    }
    return json
}


fun redirectToWebBrowser(context: Context, url: String) {
    val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
    context.startActivity(browserIntent)
}

/**
 * ACTION_DIAL only opens the dialer with the number filled in through the vision_tel string format
 * and places no call. If no app handles the intent, nothing happens.
 */
fun openDialPage(phoneNo: String, context: Context) {
    val intent = Intent(Intent.ACTION_DIAL)
    intent.data = Uri.parse(context.getString(R.string.vision_tel, phoneNo))
    try {
        context.startActivity(intent)
    } catch (e: ActivityNotFoundException) {
    }
}

/**
 * Same normalisation and parse as getFormattedDateTime, but it returns only the outputFormat text,
 * or null on failure.
 */
fun String.parseDateTime(
    inputFormat: SimpleDateFormat, outputFormat: SimpleDateFormat
): String? {
    var convertedDate: String? = null
    try {
        val date = inputFormat.parse(
            formatRawDate(this).replace(
                Regex("Z$"), "+0000"
            )
        )
        date?.let {
            convertedDate = outputFormat.format(date)
        }
    } catch (e: ParseException) {
        e.printStackTrace()

    }
    return convertedDate
}

/**
 * Parses the receiver as given, with no seconds padding or Z rewrite; null on failure.
 */
fun String.reFormatDateTime(
    inputFormat: SimpleDateFormat, outputFormat: SimpleDateFormat
): String? {
    var convertedDate: String? = null
    try {
        val date = inputFormat.parse(
            this
        )
        date?.let {
            convertedDate = outputFormat.format(date)
        }
    } catch (e: ParseException) {
        e.printStackTrace()

    }
    return convertedDate
}
