/*
 * Checks SDK inputs in two styles. Field validators record failures into a caller-supplied map,
 * keyed by field path, with a reason code such as FIELD_REQUIRED, and may add several entries per
 * call; logValidationFailures then writes the collected map to the debug log. Rule objects are
 * passed to enforceAll, which turns the first unmet rule into an IllegalArgumentException. Length
 * and email checks share regex patterns compiled once at class load, and the ISO date helpers
 * parse and format one fixed pattern that carries an offset.
 */
package com.taldavo.sdk.internal.util;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taldavo.sdk.entity.Address;
import com.taldavo.sdk.entity.SDKLaunchParams;
import com.taldavo.sdk.entity.SDKLocalDate;
import com.taldavo.sdk.entity.consumer.Consumer;
import com.taldavo.sdk.entity.device.DeviceData;
import com.taldavo.sdk.entity.visit.ConsumerFeedbackQuestion;
import com.taldavo.sdk.entity.visit.Visit;
import com.taldavo.sdk.internal.entity.AbsSDKEntity;
import com.taldavo.sdk.internal.entity.visit.ConsumerFeedbackQuestionImpl;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.regex.Pattern;

import okhttp3.HttpUrl;
import unnamed.StringHashUtils;

/**
 * Utility class for validation needs.
 */
public class Validator {
    /**
     * Log tag for every message this class writes; getTag exposes it so that Rule.toException logs
     * under the same tag.
     */
    private static final String tag = "com.taldavo.sdk.internal.util.m";
    /**
     * Read only while the static initializer builds the two length regexes, so changing it later
     * has no effect on the compiled patterns.
     */
    private static int minLength = 1;
    private static int maxLength = 255;
    private static final String emailRegex = "^([^@\\s\\.\"'\\(\\)\\[\\]\\{\\}\\\\/,:;]+\\.)*[^@\\s\\.\"'" +
            "\\(\\)\\[\\]\\{\\}\\\\/,:;]+@[^@\\s\\.\"'\\(\\)\\[\\]\\{\\}\\\\/,:;]+(\\.[^@\\s\\.\"'\\(\\)\\[" +
            "\\]\\{\\}\\\\/,:;]{2,}+)+$";
    private static final Pattern emailPattern = Pattern.compile(emailRegex);
    /**
     * Builds ^.{1,255}$ with an English locale so the numbers are formatted as ASCII digits.
     * Because . excludes line terminators, any string containing a line break fails both length
     * patterns.
     */
    private static final String lengthRegex = String.format(new Locale("en"), "^.{%1$d,%2$d}$", minLength, maxLength);
    private static final String optionalLengthRegex = String.format(new Locale("en"), "^.{%1$d,%2$d}$", 0,
            maxLength);

    private static final Pattern lengthPattern = Pattern.compile(lengthRegex);
    private static final Pattern optionalLengthPattern = Pattern.compile(optionalLengthRegex);
    private static String dateFormat = "yyyy-MM-dd'T'HH:mm:ssZ";

    public static String getTag() {
        return tag;
    }

	/*
       Validation functions
	 */

    /**
     * Ensures that the given rules hold true
     *
     * @param rules vararg of rules to enforce
     * @throws IllegalArgumentException if any rule is not satisfied
     */
    public static void enforceAll(Rule... rules) {
        // Rules are checked in argument order, and the first unmet one throws, so the later ones
        // are not tested; with no rules the call returns normally. BooleanRule subclasses compute
        // their condition in their constructors, before this loop runs.
        for (Rule rule : rules) {
            if (!rule.isSatisfied()) {
                throw rule.toException();
            }
        }
    }

    /**
     * Validates the given email address; returns a value which indicates whether or not it is
     * valid.
     *
     * @param email address to check
     * @return true if the given value is less than 200 characters in length and
     * of the correct format. false otherwise.
     */
    public static boolean isValidEmail(String email) {
        // Expects a non-null email, since its length is read first; the 200-character limit is
        // checked before the regex runs.
        return email.length() < 200
                && matchesPattern(email, emailPattern);
    }

    private static boolean matchesPattern(String s, Pattern p) {
        return p.matcher(s).matches();
    }

    /**
     * Validate length of string
     *
     * @param s string to check
     * @param isRequired true if string s cannot be null
     * @return true if the string is allowed and its length is within the limits
     */

    public static boolean isValidLength(String s, boolean isRequired) {
        //must assert that string is not null
        if (s == null) {
            // A null value passes only when the value is optional.
            return !isRequired;
        } else {
            // Required strings need 1 to 255 characters and optional ones 0 to 255. So an empty
            // string fails when required and passes when optional, and a 256-character string
            // fails both.
            return matchesPattern(s, isRequired ? lengthPattern : optionalLengthPattern);
        }
    }

    /**
     * Ensures that the string is not null or empty
     *
     * @param list param to check
     * @return true if the given value is not null or empty
     */
    public static boolean isNotEmpty(String list) {
        return !TextUtils.isEmpty(list);
    }

    public static void logValidationFailures(String tag, Map<String, String> failureMap) {
        // An empty map logs nothing. Otherwise a header naming the caller's tag is logged, then
        // one debug line per field and reason, all under this class's log tag.
        if (!failureMap.isEmpty()) {
            AppLogger.debug(Validator.tag, "Validation failures for : " + tag);
            for (String key : failureMap.keySet()) {
                String value = failureMap.get(key);
                AppLogger.debug(Validator.tag, "field: " + key + ".  reason: " + value);
            }

        }
    }

    public static void validatePreferredLocale(Locale preferredLocale, @NonNull List<Locale> validLocales,
        @NonNull Map<String, String> failureMap) {
        // A null locale counts as no preference and passes. The failure key is the locale's string
        // form plus .preferredLocale, e.g. en_US.preferredLocale for Locale.US.
        if (preferredLocale != null && !validLocales.contains(preferredLocale)) {
            failureMap.put(preferredLocale + ".preferredLocale", "FIELD_INVALID_SELECTION");
        }
    }

    public static Date parseIsoDateTime(String time) {
        if (TextUtils.isEmpty(time)) {
            return null;
        }

        DateFormat formatter = isoDateFormatter();
        Date d = null;
        try {
            // DateFormat.parse may stop before the end of the text, so trailing characters after a
            // valid date and offset are ignored. The pattern's Z expects a numeric offset such as
            // +0100.
            d = formatter.parse(time);
        } catch (ParseException pe) {
            // Unparseable input is logged and yields null rather than an exception.
            AppLogger.error(tag, "parseISODateTime - invalid date");
        }

        return d;

    }

    public static String formatIsoDateTime(Date d) {
        // Formats in UTC, so the output ends with the offset +0000.
        return formatIsoDateTimeInZone(d, null);
    }

    public static String formatIsoDateTimeInZone(Date d, TimeZone tz) {
        DateFormat formatter = isoDateFormatter();

        // override time zone if provided.
        formatter.setTimeZone(tz != null ? tz : TimeZone.getTimeZone("UTC"));

        return formatter.format(d);
    }

    @NonNull
    private static DateFormat isoDateFormatter() {
        // A new instance per call means no formatter state is shared. SimpleDateFormat is not
        // thread-safe, and formatIsoDateTimeInZone changes the time zone of the instance it gets.
        return new SimpleDateFormat(dateFormat, Locale.getDefault());
    }


    public static void validateFeedbackQuestion(@NonNull ConsumerFeedbackQuestion question, @NonNull Map<String,
            String>
            failureMap) {
        // The cast assumes each question passed in is a ConsumerFeedbackQuestionImpl; any other
        // implementation throws ClassCastException.
        ConsumerFeedbackQuestionImpl questionImpl = (ConsumerFeedbackQuestionImpl) question;
        if (TextUtils.isEmpty(questionImpl.getQuestionAnswer())) {
            failureMap.put("consumerFeedbackQuestion.questionAnswer", "FIELD_REQUIRED");
        }
    }


    public static void validateAddress(boolean addressIsRequired, boolean isPhysical, Address address, boolean
            requireCountry,
                                       Map<String, String> failureMap, String address_prefix) {
        // A missing address is reported under the bare prefix only when required, and no field
        // checks run.
        if (address == null) {
            if (addressIsRequired) {
                failureMap.put(address_prefix, "FIELD_REQUIRED");
            }
            return;
        }

        // Physical addresses need address1. If address1 is present, it is FIELD_INVALID_FORMAT
        // when it is longer than 255 characters or contains a line break. Because it is non-empty,
        // the required flag makes no difference to that check.
        if (isPhysical && TextUtils.isEmpty(address.getAddress1())) {
            failureMap.put(address_prefix + ".address1", "FIELD_REQUIRED");
        } else if (!TextUtils.isEmpty(address.getAddress1()) &&
                !Validator.isValidLength(address.getAddress1(), addressIsRequired)) {
            failureMap.put(address_prefix + ".address1", "FIELD_INVALID_FORMAT");
        }

        //Address 2 is always optional
        if (!TextUtils.isEmpty(address.getAddress2()) && !Validator.isValidLength(address.getAddress2(), false)) {
            failureMap.put(address_prefix + ".address2", "FIELD_INVALID_FORMAT");
        }

        if (isPhysical && TextUtils.isEmpty(address.getCity())) {
            failureMap.put(address_prefix + ".city", "FIELD_REQUIRED");
        } else if (!TextUtils.isEmpty(address.getCity())) {
            // A non-empty city of a single character is rejected, and there is no upper limit. For
            // example, prefix home with city A records home.city as FIELD_INVALID_FORMAT.
            if (address.getCity().length() <= 1) {
                failureMap.put(address_prefix + ".city", "FIELD_INVALID_FORMAT");
            }
        }

        // State and country are checked only for null, not for content. Country is required only
        // when both requireCountry and isPhysical are true.
        if (isPhysical && address.getState() == null) {
            failureMap.put(address_prefix + ".state", "FIELD_REQUIRED");
        }

        if (requireCountry && isPhysical && address.getCountry() == null) {
            failureMap.put(address_prefix + ".country", "FIELD_REQUIRED");
        }
        // For non-physical addresses this records nothing, since validateZipCode only flags a
        // missing zip on a physical address.
        validateZipCode(isPhysical, StringHashUtils.concatTwo(address_prefix, ".zipCode"), address
                .getZipCode(), failureMap);

    }


    public static void validateZipCode(boolean isPhysical, @Nullable String fieldName, @Nullable String zipCode,
                                       @NonNull Map<String, String> failureMap) {
        // Only presence is checked, not format. An empty or null fieldName falls back to the key
        // zipCode.
        if (isPhysical && TextUtils.isEmpty(zipCode)) {
            String msg = TextUtils.isEmpty(fieldName) ? "zipCode" : fieldName;
            failureMap.put(msg, "FIELD_REQUIRED");
        }

    }

    /**
     * Keeps Rule's non-null check unless a subclass overrides it; the message is built from
     * fieldName and the text " is missing".
     */
    public static abstract class FieldRule<T> extends Validator.Rule<T> {
        protected String fieldName;

        public FieldRule(String fieldName, T value) {
            super(value);
            this.fieldName = fieldName;
        }

        @Override
        public String getMessage() {
            return StringHashUtils.appendStrings(new StringBuilder(), fieldName, " is missing");
        }
    }


    /**
     * Holds a condition already computed by the subclass constructor, and isSatisfied simply
     * returns it.
     */
    public static abstract class BooleanRule extends Validator.Rule<Boolean> {
        public BooleanRule(Boolean value) {
            super(value);
        }

        @Override
        public boolean isSatisfied() {
            return value;
        }
    }

    public static class FlagRule extends FieldRule<Boolean> {
        public FlagRule(String fieldName, Boolean value) {
            super(fieldName, value);
        }

        @Override
        public boolean isSatisfied() {
            return value;
        }

    }

    /**
     * Base of all rules: a value, a satisfaction test that defaults to non-null, and a message
     * used when enforcement fails.
     */
    public static abstract class Rule<T> {
        protected T value;

        public Rule(T value) {
            this.value = value;
        }

        public boolean isSatisfied() {
            return value != null;
        }

        public RuntimeException toException() {
            // Builds and logs the exception but does not throw it; enforceAll does the throwing.
            RuntimeException ex = new IllegalArgumentException(getMessage());
            AppLogger.error(Validator.getTag(), "runtime validation - illegal argument", ex);
            return ex;
        }

        public abstract String getMessage();

    }

    public static class AuthenticatedConsumerRule extends Validator.Rule<Consumer> {
        private String authToken;

        public AuthenticatedConsumerRule(Consumer value, String authToken) {
            super(value);
            this.authToken = authToken;
        }

        @Override
        public boolean isSatisfied() {
            // Fails only when a consumer is present without a token. A consumer with an empty
            // token fails, while a null consumer passes whatever the token.
            return !super.isSatisfied() || !TextUtils.isEmpty(authToken);
        }

        @Override
        public String getMessage() {
            return "consumer is unauthenticated";
        }

    }


    public static class ReadinessUpdateRule extends BooleanRule {
        public ReadinessUpdateRule(boolean isReady) {
            super(isReady);
        }

        @Override
        public String getMessage() {
            return "Cannot update Appointment Readiness. This feature is disabled.";
        }
    }

    public static class MethodSupportedRule extends BooleanRule {
        public MethodSupportedRule(AbsSDKEntity value, String key) {
            // The value must be non-null, since its links are read during construction. The rule
            // holds only when the links are non-empty and contain an entry for key.
            super(value.getLinks() != null && !value.getLinks().isEmpty() && (value.getLink(key) != null));
        }

        @Override
        public String getMessage() {
            return "Requested method not supported. This is most likely due to an incompatible version.";
        }
    }

    /**
     * Holds when the link a call needs was found (its url is not null).
     */
    public static class LinkRule extends BooleanRule {
        public LinkRule(String href) {
            super(href != null);
        }

        @Override
        public String getMessage() {
            return "Requested link not available. This is most likely due to an incompatible version.";
        }
    }

    public static class ConsumerIdRule extends Validator.Rule<String> {
        public ConsumerIdRule(String value) {
            super(value);
        }

        @Override
        public boolean isSatisfied() {
            // Unlike the base rule, an empty id fails as well as a null one.
            return !TextUtils.isEmpty(value);
        }

        @Override
        public String getMessage() {
            return "consumer is missing or unauthenticated";
        }
    }

    public static class ConsumerDeviceRule extends Validator.BooleanRule {
        public ConsumerDeviceRule(DeviceData data) {
            // data must be non-null. Only the consumer is checked here, while DeviceNetworkRule
            // also requires the SSID and password.
            super(data.getConsumer() != null);
        }

        @Override
        public String getMessage() {
            return "Requested Params not added.";
        }
    }

    public static class DeviceNetworkRule extends Validator.BooleanRule {
        public DeviceNetworkRule(DeviceData data) {
            super(data.getConsumer() != null && data.getNetworkSsid() != null && data.getNetworkPassword() != null);
        }

        @Override
        public String getMessage() {
            return "Requested Params not added.";
        }
    }

    public static class InProgressVisitRule extends Validator.Rule<Visit> {
        public InProgressVisitRule(Visit value) {
            super(value);
        }

        @Override
        public boolean isSatisfied() {
            // Exact, case-sensitive match on InProgress. A null disposition fails, and the visit
            // itself must be non-null.
            return "InProgress".equals(value.getDisposition());
        }

        @Override
        public String getMessage() {
            return "Visit disposition is not currently IN_PROGRESS.";
        }
    }

    public static class ServiceUrlRule extends BooleanRule {
        public ServiceUrlRule(String url) {
            // OkHttp's HttpUrl parse returns null for anything that is not a well-formed http or
            // https URL, so an ftp address, for example, fails.
            super(!TextUtils.isEmpty(url) && HttpUrl.Companion.parse(url) != null);
        }

        @Override
        public String getMessage() {
            return "Requested operation is not supported, most likely due to an incompatible version.";
        }
    }

    public static class NonEmptyListRule extends BooleanRule {
        public NonEmptyListRule(List value) {
            super(value != null && value.size() > 0);
        }

        @Override
        public String getMessage() {
            return "The list is null or has zero elements!";
        }
    }

    public static class AppointmentRule extends Validator.Rule<SDKLaunchParams> {
        boolean required;

        public AppointmentRule(SDKLaunchParams value, boolean required) {
            super(value);
            this.required = required;
        }

        @Override
        public boolean isSatisfied() {
            // Missing params pass only when not required. Params that are present must declare the
            // APPOINTMENT feature whether or not required is set.
            return value == null ? !required : value.hasFeature("APPOINTMENT");
        }

        @Override
        public String getMessage() {
            return "no appointment found";
        }
    }

    public static class DateRangeRule extends BooleanRule {
        public DateRangeRule(SDKLocalDate startDate, SDKLocalDate endDate) {
            super(isValidRange(startDate, endDate));
        }

        /**
         * @param startDate start of the range, may be null
         * @param endDate end of the range, may be null
         * @return true if either date is missing or startDate is before endDate
         */
        private static boolean isValidRange(SDKLocalDate startDate, SDKLocalDate endDate) {
            // before is strict, so equal start and end dates fail the rule.
            return startDate == null || endDate == null ||
                    startDate.toDate().before(endDate.toDate());
        }

        @Override
        public String getMessage() {
            return "The given startDate is after the given endDate";
        }
    }

}
