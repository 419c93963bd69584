/*
 * Date, file, text and session helpers shared across the app. Most date helpers convert strings
 * between the SimpleDateFormat objects held in Constants, or compare them with today, to decide
 * working hours, ages and whether coverage is active, future or terminated. The converters turn a
 * parse failure into "", while the comparison helpers let ParseException or a null dereference
 * reach the caller. resetAppSessionData is the one helper that writes shared state: it clears
 * login and member fields in Constants, MPMPlatformConstants, AuthConstants and
 * TelemedicineConstant. Several extension functions also have a plain call form that takes the
 * receiver first, and @JvmName keeps each pair from clashing, since both would compile to the same
 * JVM signature.
 */
package com.talderia.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.Uri
import android.webkit.MimeTypeMap
import android.os.Build
import android.provider.OpenableColumns
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.Toast
import androidx.annotation.RequiresApi
import androidx.navigation.NavController
import com.talderia.R
import com.talderia.auth.entities.parcelable.MPMAuthLoginTokenExchangeDetails
import com.talderia.model.formatCurrentDate
import com.talderia.ui.benefits_coverage.BenefitsCoverageUtils
import com.talderia.ui.tele_medicine.util.TelemedicineConstant
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.text.DecimalFormat
import java.text.Format
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.Period
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.math.abs
import com.talderia.auth.utils.AuthConstants

/**
 * Being an object, Helper has one instance. The only state kept here is the per-field flag inside
 * each watcher that addUSFormatToNumber creates.
 */
object Helper {

    /**
     * Converts a date from Constants.INPUTPATTERN to Constants.OUTPUTPATTERN. A parse exception is
     * printed and gives "", and so does a null parse result. getActiveStatus, getFutureStatus and
     * getTerminatedStatus pass their inputs through this before parsing them with OUTPUTPATTERN.
     */
    fun String.displayDate(): String {
        try {
            val date: Date? = Constants.INPUTPATTERN.parse(this)
            return date?.let { Constants.OUTPUTPATTERN.format(it) } ?: ""
        } catch (e: Exception) {
            e.printStackTrace()
            return ""
        }
    }

    /**
     * Call form of [displayDate] with the date passed in; a null date gives "".
     */
    @JvmName("displayDateOf")
    fun displayDate(date: String?): String = date?.displayDate() ?: ""

    /**
     * True only when the date is strictly later than today at the precision of INPUTPATTERN. A
     * null or unparseable argument is not caught, so the exception reaches the caller.
     */
    fun isDateAfterTodaysDate(displayDate: String?): Boolean {
        // Today is formatted and parsed back with the same pattern as the argument, so any fields
        // the pattern does not hold are dropped from both sides, and a date equal to today gives
        // false.
        val todayDate = Constants.INPUTPATTERN.format(Calendar.getInstance().getTime())
        val todaysDate = Constants.INPUTPATTERN.parse(todayDate)
        val dateToBeProcessed = Constants.INPUTPATTERN.parse(displayDate)
        return dateToBeProcessed.after(todaysDate)
    }

    /**
     * Same truncation as isDateAfterTodaysDate, using before: a date equal to today gives false.
     */
    @Throws(ParseException::class)
    fun isDateBeforeTodayDate(displayDate: String?): Boolean {
        val todayDate = Constants.INPUTPATTERN.format(Calendar.getInstance().getTime())
        val todaysDate = Constants.INPUTPATTERN.parse(todayDate)
        val dateToBeProcessed = Constants.INPUTPATTERN.parse(displayDate)
        return dateToBeProcessed.before(todaysDate)
    }

    /**
     * True when today lies in the closed range from the effective date to the termination date,
     * both given in INPUTPATTERN. The four OR'd cases are: strictly inside, equal to the end and
     * after the start, equal to the start and before the end, and equal to both ends. Example:
     * effective 1 Jan, termination 31 Dec, today 31 Dec gives true by the second case. An input
     * that displayDate cannot read becomes "", and parsing "" throws ParseException.
     */
    fun getActiveStatus(effectiveDate: String, terminationDate: String): Boolean {
        val todayDate = formatCurrentDate(Constants.OUTPUTPATTERN)
        val todaysDate = Constants.OUTPUTPATTERN.parse(todayDate)
        return todaysDate?.after(Constants.OUTPUTPATTERN.parse(effectiveDate.displayDate())) == true
                && (todaysDate.before(
            Constants.OUTPUTPATTERN.parse(
                terminationDate.displayDate()
            )
        ))
                || todaysDate == Constants.OUTPUTPATTERN.parse(terminationDate.displayDate()) && todaysDate?.after(
            Constants.OUTPUTPATTERN.parse(effectiveDate.displayDate())
        ) == true
                || todaysDate == Constants.OUTPUTPATTERN.parse(effectiveDate.displayDate()) && todaysDate?.before(
            Constants.OUTPUTPATTERN.parse(terminationDate.displayDate())
        ) == true
                || todaysDate == Constants.OUTPUTPATTERN.parse(terminationDate.displayDate()) && todaysDate == Constants.OUTPUTPATTERN.parse(
            effectiveDate.displayDate()
        )
    }

    /**
     * The current time, formatted with Constants.ZULU_DATE_TIME_PATTERN through formatCurrentDate.
     */
    fun getCurrentZuluTime(): String {

        return formatCurrentDate(Constants.ZULU_DATE_TIME_PATTERN)
    }

    /**
     * True only when the effective date is strictly after today. An effective date of today gives
     * false here, and getActiveStatus counts that date as active instead.
     */
    fun getFutureStatus(effectiveDate: String): Boolean {
        val todayDate = formatCurrentDate(Constants.OUTPUTPATTERN)
        val todaysDate = Constants.OUTPUTPATTERN.parse(todayDate)
        return todaysDate.before(Constants.OUTPUTPATTERN.parse(effectiveDate.displayDate()))
    }

    /**
     * True only when the termination date is strictly before today. A termination date of today
     * gives false, because getActiveStatus still counts that day as active.
     */
    fun getTerminatedStatus(terminationDate: String): Boolean {
        val todayDate = formatCurrentDate(Constants.OUTPUTPATTERN)
        val todaysDate = Constants.OUTPUTPATTERN.parse(todayDate)
        return todaysDate.after(Constants.OUTPUTPATTERN.parse(terminationDate.displayDate()))
    }

    /**
     * Uses the zone from BenefitsCoverageUtils.newYorkZone() on API 26 and above, and the device
     * zone below that.
     */
    fun isWorkingHour(): Boolean {
        val calendar = Calendar.getInstance()
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            calendar.setTimeZone(TimeZone.getTimeZone(BenefitsCoverageUtils.newYorkZone()))
        }
        val hourOfDay = calendar[Calendar.HOUR_OF_DAY]
        val dayOfWeek = calendar[Calendar.DAY_OF_WEEK]
        // Hours 8 through 19 inclusive, Monday to Friday: 19:59 passes and 20:00 fails.
        if (hourOfDay in 8..19 && (dayOfWeek == Calendar.MONDAY || dayOfWeek == Calendar.TUESDAY || dayOfWeek == Calendar.WEDNESDAY || dayOfWeek == Calendar.THURSDAY || dayOfWeek == Calendar.FRIDAY)) {
            return true
        } else {
            return false
        }
    }

    /**
     * Today and both bounds, Constants.FIRST_OF_NOV and THIRTY_FIRST_OF_DEC, are all parsed with
     * Constants.WITHOUTYEAR. Both comparisons are strict, so a day equal to either bound gives
     * false.
     */
    @Throws(ParseException::class)
    fun isDateBetweenNovAndDec(): Boolean {
        val todayDate = formatCurrentDate(Constants.WITHOUTYEAR)
        val todaysDate = Constants.WITHOUTYEAR.parse(todayDate)
        return (todaysDate?.after(Constants.WITHOUTYEAR.parse(Constants.FIRST_OF_NOV)) == true
                && todaysDate.before(Constants.WITHOUTYEAR.parse(Constants.THIRTY_FIRST_OF_DEC)))
    }

    /**
     * Clears the token, the login and biometric flags, the feedback data, the client session id,
     * and the cached member, coverage and id fields. Until a later login sets these fields again,
     * code that reads them gets "", false or null.
     */
    fun resetAppSessionData() {
        Constants.TOKEN = ""
        TelemedicineConstant.AMWELL_SDK_TOKEN = ""
        Constants.mFeedbackList.clear()
        Constants.mFeedbackTopics = ""
        AuthConstants.isActivityCreated = false
        MPMPlatformConstants.DUMMY_LOGIN = false
        MPMPlatformConstants.isUserLoggedIn = false
        AuthConstants.loginWithBiometrics = false
        MPMPlatformConstants.isDSNPUserLoggedIn = false
        MPMPlatformConstants.VALUE_CLIENT_SESSION_ID = ""
        Constants.digitalContents = null
        Constants.memberData = null
        Constants.coverageHNJHData = null
        Constants.SUBSCRIBER_ID = ""
        Constants.MEMBER_ID = ""
        Constants.LOGIN_MEMBER_ID = ""
        Constants.USER_ID = ""
        Constants.LOGIN_FIRST_NAME = ""
        Constants.LOGIN_LAST_NAME = ""
        Constants.CARD_ID = ""
        Constants.PERSON_ID = ""
    }

    /**
     * Pads with one leading zero below 10: 7 gives "07" and 12 gives "12".
     */
    fun twoDigitNumber(idNumber: Int): String {
        return if (idNumber < 10) "0$idNumber" else idNumber.toString()
    }

    /**
     * Same as the one-argument displayDate, but with patterns supplied by the caller. Failures and
     * null parses give "".
     */
    fun String.displayDate(
        inputPattern: SimpleDateFormat,
        outputPattern: SimpleDateFormat
    ): String {
        try {
            val date: Date? = inputPattern.parse(this)
            return date?.let { outputPattern.format(it) } ?: ""
        } catch (e: Exception) {
            e.printStackTrace()
            return ""
        }
    }

    /**
     * Adds a watcher that reformats the field as a US phone number after every edit. Each call
     * adds another watcher to the same field.
     */
    fun addUSFormatToNumber(editText: EditText) {
        editText.addTextChangedListener(object : TextWatcher {
            // Calling setText inside afterTextChanged fires the watcher again. This flag makes
            // that nested call return at once instead of recursing.
            private var isFormatting = false
            private var lastFormattedText = ""

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // No need to implement this method
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
                // No need to implement this method
            }

            // Keeps only digits. The first three go after "(", and once there are 4 or more
            // digits, ") " and the next three follow. Once there are 7 or more, "-" and up to four
            // more follow, and any digits past ten are dropped. Example: "5551234" becomes "(555)
            // 123-4", and empty input gives "".
            override fun afterTextChanged(s: Editable?) {
                if (isFormatting) {
                    return
                }

                isFormatting = true

                val input = s.toString()

                val digitsOnly = input.filter { it.isDigit() }
                val formatted = StringBuilder()

                if (digitsOnly.isNotEmpty()) {
                    formatted.append("(")

                    var index = 0
                    while (index < digitsOnly.length && index < 3) {
                        formatted.append(digitsOnly[index])
                        index++
                    }

                    if (digitsOnly.length >= 4) {
                        formatted.append(") ")
                        while (index < digitsOnly.length && index < 6) {
                            formatted.append(digitsOnly[index])
                            index++
                        }
                    }

                    if (digitsOnly.length >= 7) {
                        formatted.append("-")
                        while (index < digitsOnly.length && index < 10) {
                            formatted.append(digitsOnly[index])
                            index++
                        }
                    }
                }

                // The text is only replaced when it changes. The cursor then goes to the end of
                // the new text, limited to the field's actual length after setText, so editing in
                // the middle of the number moves the cursor to the end.
                if (formatted.toString() != input) {
                    editText.setText(formatted.toString())
                    editText.setSelection(
                        if (formatted.length > editText.text.length) editText.text.length else formatted.length
                    )
                    lastFormattedText = formatted.toString()
                }

                isFormatting = false
            }
        })
    }

    @RequiresApi(Build.VERSION_CODES.O)
    fun calculateAge(birthdate: String): String {
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.getDefault())
        // Input must be "yyyy-MM-dd" (as member and consumer dates of birth come), otherwise
        // LocalDate.parse throws. Only whole years are returned.
        val dob = LocalDate.parse(birthdate, formatter)
        val today = LocalDate.now()
        // Period.between counts whole years up to today, so the age rises on the birthday itself.
        // Born 2000-06-15, the result is 23 on 2024-06-14 and 24 on 2024-06-15.
        val period = Period.between(dob, today)
        val years = period.years
        period.months
        period.days
        return "$years"
    }

    /**
     * Calendar-based version of calculateAge for devices below API 26. It reads the date with
     * Constants.INPUTPATTERN rather than a fixed pattern.
     */
    @Throws(ParseException::class)
    fun calculateAgeBelowOreo(dobStr: String): String {
        val dob = Constants.INPUTPATTERN.parse(dobStr) ?: return "Invalid date"

        val calendar = Calendar.getInstance()
        calendar.time = dob

        val today = Calendar.getInstance()

        // The year difference is reduced by one if today's month and day are before the birth
        // month and day. A null parse result returns "Invalid date", while a malformed string throws
        // ParseException.
        var age = today.get(Calendar.YEAR) - calendar.get(Calendar.YEAR)

        // Example: born 15 June 2000, today 14 June 2024. The year difference is 24, the months
        // match and 14 < 15, so the result is 23.
        if (today.get(Calendar.MONTH) < calendar.get(Calendar.MONTH) ||
            (today.get(Calendar.MONTH) == calendar.get(Calendar.MONTH) &&
                    today.get(Calendar.DAY_OF_MONTH) < calendar.get(Calendar.DAY_OF_MONTH))
        ) {
            age--
        }

        return age.toString()
    }

    /**
     * Seconds elapsed since appBackTime, which is epoch milliseconds. Each value is cut to whole
     * seconds before subtracting, so 999 ms against a current time of 1000 ms gives 1. A time in
     * the future gives a negative result.
     */
    fun calculateAppBackgroundTimeDiff(appBackTime: Long): Long {

        val currentTimeMillis = System.currentTimeMillis()

        val currentTimeSeconds = currentTimeMillis / 1000
        val appBackTimeSeconds = appBackTime / 1000

        return (currentTimeSeconds - appBackTimeSeconds)
    }

    /**
     * Same whole-second difference as calculateAppBackgroundTimeDiff, measured from the
     * currentTime field, read as epoch milliseconds.
     */
    fun calculateTimeDiff(mPMAuthLoginTokenExchangeDetails: MPMAuthLoginTokenExchangeDetails): Long {

        val currentTimeMillis = System.currentTimeMillis()

        val currentTimeSeconds = currentTimeMillis / 1000
        val startTimeSeconds = mPMAuthLoginTokenExchangeDetails.currentTime / 1000

        return (currentTimeSeconds - startTimeSeconds)
    }

    /**
     * The 'Z' is matched as literal text, so the timestamp is read in the device's zone. The
     * output is month and year in the default locale, such as "March 2024" in English. Unreadable
     * input gives "Invalid Timestamp".
     */
    fun convertTimestampToMonthYear(timestamp: String): String {
        return try {
            val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault())
            val date = sdf.parse(timestamp)
            val outputFormat = SimpleDateFormat("MMMM yyyy", Locale.getDefault())
            outputFormat.format(date!!)
        } catch (e: Exception) {
            e.printStackTrace()
            "Invalid Timestamp"
        }
    }

    /**
     * Whole days between now and 23:59:59 UTC on the given yyyy-MM-dd day, cut toward zero and
     * made absolute, so past and future days both count up. Example: for tomorrow's date at 12:00
     * UTC, the gap is 35h59m59s, which gives 1. Today's date gives 0, and unparseable input throws
     * ParseException.
     */
    @SuppressLint("SimpleDateFormat")
    fun daysBetweenCDAndDate(inputDate: String): Int {

        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
        sdf.timeZone = TimeZone.getTimeZone("UTC")

        val expirationDateStr = "$inputDate 23:59:59"
        val expirationDate = sdf.parse(expirationDateStr)

        val currentDate = System.currentTimeMillis()

        val difference = expirationDate.time - currentDate

        val daysDifference = difference / (1000 * 60 * 60 * 24)

        return abs(daysDifference.toInt())
    }

    /**
     * Call form of the two-pattern [displayDate]; a null date gives "".
     */
    @JvmName("displayDateOf")
    fun displayDate(
        date: String?,
        inputPattern: SimpleDateFormat,
        outputPattern: SimpleDateFormat
    ): String = date?.displayDate(inputPattern, outputPattern) ?: ""

    /**
     * The reverse of displayDate: OUTPUTPATTERN to INPUTPATTERN, giving "" on failure.
     */
    fun String.displayDateBenefit(): String {
        try {
            val date: Date? = Constants.OUTPUTPATTERN.parse(this)
            return date?.let { Constants.INPUTPATTERN.format(it) } ?: ""
        } catch (e: Exception) {
            e.printStackTrace()
            return ""
        }
    }

    /**
     * Converts from Constants.INPUTFORMAT_FOR_CLAIMS to FULL_MONTH_NAME_OUTPUT_PATTERN_CLAIMS,
     * giving "" on failure or a null parse.
     */
    fun String.displayDateForClaims(): String {
        try {
            val date: Date? = Constants.INPUTFORMAT_FOR_CLAIMS.parse(this)
            return date?.let { Constants.FULL_MONTH_NAME_OUTPUT_PATTERN_CLAIMS.format(it) } ?: ""
        } catch (e: Exception) {
            e.printStackTrace()
            return ""
        }
    }

    /**
     * Call form of [displayDateForClaims]; a null date gives "".
     */
    @JvmName("displayDateForClaimsOf")
    fun displayDateForClaims(date: String?): String = date?.displayDateForClaims() ?: ""

    /**
     * Two decimals with grouping, using DecimalFormat's default half-even rounding and the default
     * locale's symbols. In English, 1234.5 gives "1,234.50".
     */
    fun formatAmount(prefix: Double?): String {
        val formattedAmount = prefix?.let {
            val formatter = DecimalFormat("#,##0.00")
            formatter.format(it)
        }
        return formattedAmount ?: "0.00" // Return "0.00" if prefix is null
    }

    /**
     * With ten or more digits, groups the first three and the next three and puts everything else
     * after the dash. "15551234567" gives "(155) 512-34567". Fewer than ten returns the bare
     * digits: "555-1234" gives "5551234".
     */
    fun formatPhoneNumber(formattedPhoneNumber: String): String {
        val cleaned = formattedPhoneNumber.filter { it.isDigit() }
        return if (cleaned.length >= 10) {
            val areaCode = cleaned.substring(0, 3)
            val centralOfficeCode = cleaned.substring(3, 6)
            val remaining = cleaned.substring(6)
            "($areaCode) $centralOfficeCode-$remaining"
        } else {
            cleaned
        }
    }

    /**
     * Chooses one of four string resources. MPMPlatformConstants.DUMMY_LOGIN picks the dummy or
     * the real pair, and isDSNPUserLoggedIn picks the DSNP link within that pair.
     */
    fun Activity.getAdvancedSecurityWebURL(): String {
        return getString(
            if (MPMPlatformConstants.DUMMY_LOGIN)
                if ("hnjh".equals(
                        "hnjh",
                        ignoreCase = true
                    ) && MPMPlatformConstants.isDSNPUserLoggedIn
                ) R.string.dummy_dsnpAdvancedSecurityLink else R.string.dummy_advancedSecurityLink
            else
                if ("hnjh".equals(
                        "hnjh",
                        ignoreCase = true
                    ) && MPMPlatformConstants.isDSNPUserLoggedIn
                ) R.string.dsnpAdvancedSecurityLink else R.string.advancedSecurityLink
        )!!
    }

    /**
     * The current instant in UTC with milliseconds and a literal 'Z', for example
     * "2024-03-05T14:07:09.123Z".
     */
    fun getCurrentDateTime(): String {
        val dateFormat =
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
        dateFormat.timeZone = TimeZone.getTimeZone("UTC")

        val calendar = Calendar.getInstance()

        return dateFormat.format(calendar.time)
    }

    /**
     * Local device time, with no milliseconds and no zone suffix.
     */
    fun getCurrentDateTimeForClaimThanks(): String {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())

        val calendar = Calendar.getInstance()

        return dateFormat.format(calendar.time)
    }

    fun getCurrentDateTimeInEst(): String {

        val calendar = Calendar.getInstance()

        // Convert to Eastern Time
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) calendar.setTimeZone(
            TimeZone.getTimeZone(BenefitsCoverageUtils.usEasternZone())
        )

        val sdf = SimpleDateFormat(
            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
            Locale.getDefault()
        )
        // The formatter takes the calendar's zone, so the digits are Eastern wall-clock time on
        // API 26 and above, and device time below that. In both cases the text still ends in the
        // literal 'Z'.
        sdf.timeZone = calendar.timeZone

        val easternTimeString = sdf.format(calendar.time)

        return easternTimeString
    }

    /**
     * The Long is boxed and formatted as epoch milliseconds by SimpleDateFormat.
     */
    fun getDate(pattern: SimpleDateFormat, epochTime: Long): String {
        return pattern.format(epochTime)
    }

    /**
     * Now plus one calendar day, keeping the current time of day.
     */
    fun getDateTomorrow(): Date {
        val today = Calendar.getInstance();
        today.add(Calendar.DAY_OF_YEAR, 1)
        return today.time
    }

    /**
     * For content Uris, returns the provider's DISPLAY_NAME from the first row. The return inside
     * use still closes the cursor.
     */
    @SuppressLint("Range")
    fun getFileName(context: Context, uri: Uri): String? {
        var result: String? = null
        if (uri.scheme == "content") {
            context.contentResolver.query(uri, null, null, null, null).use { cursor ->
                if (cursor != null && cursor.moveToFirst()) {
                    return cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME))
                }
            }
        }
        // Reached for other schemes, or when the query gave no row. Returns the text after the
        // last '/' of the path, or null when the Uri has no path.
        val path = uri.path
        if (path != null) {
            result = path.substring(uri.path!!.lastIndexOf('/') + 1)
        }
        return result
    }

    /**
     * A null Uri throws NullPointerException at the !! below, and that is not caught by the
     * FileNotFoundException handler.
     */
    fun getFileSizeInKb(context: Context, selectedFileUri: Uri?): Long? {
        return try {
            val pathHelper = URIPathHelper()
            // The value returned is File.length(), in bytes. A Uri that cannot be read (null path)
            // gives 0, as FileNotFoundException does.
            val path = pathHelper.getFilePathFromUri(context, selectedFileUri!!, true)
            val file = if (path != null) File(path) else null
            file?.length() ?: 0L
        } catch (e: FileNotFoundException) {
            return 0
        }
    }

    /**
     * Scales by steps of 1024 and shows two decimals. Anything under 1 MB is shown in KB, so 512
     * gives "0.50 KB" and 1536 gives "1.50 KB". Under 1 GB it is shown in MB and under 1 TB in GB.
     * Null, or 1 TB and above, gives "".
     */
    fun getFileSizeInString(sizeInBytes: Long?): String {
        var fileSize = ""
        try {
            val df: Format = DecimalFormat("0.00")
            val sizeKb = 1024.0f
            val sizeMb = sizeKb * sizeKb
            val sizeGb = sizeMb * sizeKb
            val sizeTerra = sizeGb * sizeKb
            if (sizeInBytes != null) {
                if (sizeInBytes < sizeMb) fileSize = df.format(sizeInBytes / sizeKb) + " KB"
                else if (sizeInBytes < sizeGb) fileSize =
                    df.format(sizeInBytes / sizeMb) + " MB" else if (sizeInBytes < sizeTerra) fileSize =
                    df.format(sizeInBytes / sizeGb) + " GB"
            }
        } catch (e: NumberFormatException) {
            val message: String? = e.message
            println(message)
        }
        return fileSize
    }

    /**
     * "2024-03-05" gives "03/05/2024".
     */
    fun getFormattedClaimDate(value: String): String {
        return try {
            val inputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            val date = inputFormat.parse(value)
            val outputFormat = SimpleDateFormat("MM/dd/yyyy", Locale.getDefault())
            outputFormat.format(date!!)
        } catch (e: Exception) {
            e.printStackTrace()
            "" // Return empty string in case of error
        }
    }

    /**
     * Same four-way resource choice as getAdvancedSecurityWebURL, here for the personal
     * information links.
     */
    fun Activity.getPersonalInformationWebURL(): String {
        return getString(
            if (MPMPlatformConstants.DUMMY_LOGIN) if ("hnjh".equals(
                    "hnjh",
                    ignoreCase = true
                ) && MPMPlatformConstants.isDSNPUserLoggedIn
            ) R.string.dummy_dsnpPersonalInfoLink else R.string.dummy_personalInfoLink else if ("hnjh".equals(
                    "hnjh",
                    ignoreCase = true
                ) && MPMPlatformConstants.isDSNPUserLoggedIn
            ) R.string.dsnpPersonalInfoLink else R.string.personalInfoLink
        )!!
    }

    /**
     * Today in Constants.INPUTPATTERN.
     */
    fun getTodayDate(): String {
        val todayDate = Calendar.getInstance().time
        return Constants.INPUTPATTERN.format(todayDate)
    }

    /**
     * Calendar.add moves back whole years and clamps the day when needed: on 29 Feb 2024 with 1,
     * the result is 28 Feb 2023.
     */
    @SuppressLint("SimpleDateFormat")
    fun getTodayDateBeforeNoOfYears(yearBefore: Int): String {
        val cal = Calendar.getInstance()
        cal.add(Calendar.YEAR, -yearBefore)
        return Constants.INPUTPATTERN.format(cal.getTime())
    }

    /**
     * The buffer is sized by available() and filled by one read call, then decoded as UTF-8. An
     * IOException is printed and gives null.
     */
    fun loadJSONFromAsset(activity: Activity, jsonFileName: String): String? {
        return try {
            val inputStream = activity.assets.open(jsonFileName)
            val size = inputStream.available()
            val buffer = ByteArray(size)
            inputStream.read(buffer)
            inputStream.close()
            return String(buffer, Charsets.UTF_8)
        } catch (ex: IOException) {
            ex.printStackTrace()
            null
        }
    }

    /**
     * "000123" gives "123" and "0000" gives "0". Null or empty gives "".
     */
    fun getTruncatedString(value: String?): String? {
        if (value == null || value.isEmpty()) {
            return ""
        }
        var start = 0
        val end = value.length - 1

        // Strip leading zeros but always keep the last character
        while (start < end && value[start] == '0') {
            start++
        }
        return value.substring(start)
    }

    /**
     * Same four-way resource choice as getAdvancedSecurityWebURL, here for the username and
     * password links.
     */
    fun Activity.getUsernamePasswordInformationWebURL(): String {
        return getString(
            if (MPMPlatformConstants.DUMMY_LOGIN) if ("hnjh".equals(
                    "hnjh",
                    ignoreCase = true
                ) && MPMPlatformConstants.isDSNPUserLoggedIn
            ) R.string.dummy_dsnpUsernamePasswordLink else R.string.dummy_usernamePasswordLink else if ("hnjh".equals(
                    "hnjh",
                    ignoreCase = true
                ) && MPMPlatformConstants.isDSNPUserLoggedIn
            ) R.string.dsnpUsernamePasswordLink else R.string.usernamePasswordLink
        )!!
    }

    /**
     * Only the year of a yyyy-MM-dd date: "2024-03-05" gives "2024". Failure gives "".
     */
    fun getYear(value: String): String {
        return try {
            val inputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            val date = inputFormat.parse(value)
            val outputFormat = SimpleDateFormat("yyyy", Locale.getDefault())
            outputFormat.format(date!!)
        } catch (e: Exception) {
            e.printStackTrace()
            "" // Return empty string in case of error
        }
    }

    /**
     * getBackStackEntry throws when the destination is not on the back stack. Any exception it
     * throws is turned into false.
     */
    fun NavController.isFragmentInBackStack(destinationId: Int): Boolean {
        return try {
            getBackStackEntry(destinationId)
            true
        } catch (e: Exception) {
            false
        }
    }

    /**
     * False when there is no active network, otherwise the active network's connected state.
     */
    fun isOnline(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val netInfo = connectivityManager.activeNetworkInfo
        return netInfo != null && netInfo.isConnected()
    }

    /**
     * The limit is strict: at or above 15,728,640 bytes (15 MB) is rejected, and null counts as
     * invalid.
     */
    fun isTotalFileSizeValid(totalFileSize: Long?): Boolean {
        return totalFileSize != null && totalFileSize < 1024 * 1024 * 15
    }

    /**
     * Same conversion as displayDateBenefit, from OUTPUTPATTERN to INPUTPATTERN, giving "" on
     * failure.
     */
    fun String.requestDate(): String {
        try {
            val date: Date? = Constants.OUTPUTPATTERN.parse(this)
            return date?.let { Constants.INPUTPATTERN.format(it) } ?: ""
        } catch (e: Exception) {
            e.printStackTrace()
            return ""
        }
    }

    // Chat attachments may be up to 20 MB (the contact centre's limit); null counts as invalid.
    fun isTotalFileSizeValidForChat(totalFileSize: Long?): Boolean {
        // The limit is strict: exactly 20,971,520 bytes is rejected.
        return totalFileSize != null && totalFileSize < 1024 * 1024 * 20
    }

    // Whether the file is not an image, by its MIME type (from the provider, else its extension).
    fun isNotImageFile(context: Context, uri: Uri): Boolean {
        val mimeType = context.contentResolver.getType(uri)
            ?: MimeTypeMap.getSingleton().getMimeTypeFromExtension(getFileExtension(context, uri))
        // When no MIME type can be found, the safe call gives null, which is not true, so the file
        // counts as not an image.
        return mimeType?.startsWith("image/") != true
    }

    // The file's extension in lower case (e.g. "pdf"): from its MIME type, else from its name.
    fun getFileExtension(context: Context, uri: Uri): String? {
        // Falls back to the name when the provider gives no type or MimeTypeMap cannot map it.
        // "report.PDF" gives "pdf", and a name without a dot gives null.
        return context.contentResolver.getType(uri)?.let { MimeTypeMap.getSingleton().getExtensionFromMimeType(it) }
            ?: getFileName(context, uri)?.substringAfterLast('.', "")?.lowercase()?.takeIf { it.isNotEmpty() }
    }

    // The initials of a name, at most two: "jane doe" -> "JD".
    fun getInitialsChar(name: String): String {
        // A blank name gives "", and only the first two words count: "Mary Ann Lee" gives "MA".
        return name.trim().split(Regex("\\s+")).filter { it.isNotEmpty() }.take(2)
            .joinToString("") { it.first().uppercase() }
    }

    /**
     * Capitalises the first character after each run of whitespace and lowercases the rest,
     * leaving the whitespace as it is: "hELLO   wORLD" gives "Hello   World". Null gives null.
     */
    fun toTitleCase(str: String?): String? {
        if (str == null) {
            return null
        }
        var space = true
        val builder = StringBuilder(str)
        val len = builder.length
        for (i in 0 until len) {
            val c = builder[i]
            if (space) {
                if (!Character.isWhitespace(c)) {
                    // Convert to title case and switch out of whitespace mode.
                    builder.setCharAt(i, Character.toTitleCase(c))
                    space = false
                }
            } else if (Character.isWhitespace(c)) {
                space = true
            } else {
                builder.setCharAt(i, Character.toLowerCase(c))
            }
        }
        return builder.toString()
    }

    /**
     * Shows the message as a short Toast on this context.
     */
    fun Context.toast(message: CharSequence) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Call forms of the extension functions above, with the receiver passed first.
     */
    @JvmName("isFragmentInBackStackOf")
    fun isFragmentInBackStack(navController: NavController, destinationId: Int): Boolean =
        navController.isFragmentInBackStack(destinationId)

    @JvmName("getPersonalInformationWebURLOf")
    fun getPersonalInformationWebURL(activity: Activity): String = activity.getPersonalInformationWebURL()

    @JvmName("getAdvancedSecurityWebURLOf")
    fun getAdvancedSecurityWebURL(activity: Activity): String = activity.getAdvancedSecurityWebURL()

    @JvmName("getUsernamePasswordInformationWebURLOf")
    fun getUsernamePasswordInformationWebURL(activity: Activity): String = activity.getUsernamePasswordInformationWebURL()

    /**
     * Call form of [toast] with the context passed in.
     */
    @JvmName("toastOn")
    fun toast(context: Context, message: CharSequence) {
        // Delegates to the Context.toast extension.
        context.toast(message)
    }

}
