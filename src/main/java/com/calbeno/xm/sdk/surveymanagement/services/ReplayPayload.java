/*
 * Builds the JSON body and signature for a survey-management contact invite. The constructor fills
 * the contact fields, stamps a millisecond timestamp into userKey1 and copies the tracker's CPP
 * map. It also applies the device locale and, when all three replay CPP values exist, sets the
 * replay ids and a region-specific replay URL. getSignature hashes a pipe-joined subset of these
 * fields, and toJson serializes the whole object with Gson.
 */
package com.calbeno.xm.sdk.surveymanagement.services;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.calbeno.xm.sdk.Core;
import com.calbeno.xm.sdk.common.CoreContext;
import com.calbeno.xm.sdk.common.configuration.ContactType;
import com.calbeno.xm.sdk.common.configuration.MeasureConfigurationInternal;
import com.calbeno.xm.sdk.common.environment.Environment;
import com.calbeno.xm.sdk.predictive.tracker.TrackingContext;

import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ReplayPayload {

    @SerializedName("email")
    private String email;

    @SerializedName("mobileNumber")
    private String mobileNumber;

    @SerializedName("userKey1")
    private String userKey1 = "";

    @SerializedName("userKey2")
    private String userKey2 = "";

    /**
     * No code in this class assigns userKey3, so it keeps its initial value in both the JSON and
     * the signature.
     */
    @SerializedName("userKey3")
    private String userKey3 = "";

    @SerializedName("campaignId")
    private String campaignId;

    @SerializedName("replayVersion")
    private String replayVersion;


    //Default, replaced by the device locale when one is available
    @SerializedName("culture")
    private String culture = "en-gb";

    @SerializedName("replayIdPage")
    private String pageId;

    @SerializedName("replayIdVisitor")
    private String visitorId;

    @SerializedName("replayIdSite")
    private String siteId;

    @SerializedName("replayUrl")
    private String replayUrl;

    @SerializedName("preloadData")
    private Map<String, String> preloadData = new HashMap<>();

    //region Signature generation

    private String sha256Hex(String input) {
        // Each digest byte is masked to 0–255 and written as two lowercase hex digits. Byte -1
        // becomes ff, and byte 10 becomes a, padded to 0a, so SHA-256's 32 bytes give a
        // 64-character string. Checked exceptions from the digest or encoding lookup are rethrown
        // unchecked.
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
            byte[] digest = messageDigest.digest(input.getBytes("UTF-8"));
            StringBuilder stringBuilder = new StringBuilder();
            for (byte aDigest : digest) {
                int byteAsInt =  aDigest & 0xFF;
                String hexByte = Integer.toHexString(byteAsInt);
                if (hexByte.length() == 1) stringBuilder.append('0');
                stringBuilder.append(hexByte);
            }
            return stringBuilder.toString();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    //endregion Signature generation

    //region Replay Url generation
    private String getPrefixSuffix() {
        // A null or empty prefix gives an empty string; otherwise the result is a hyphen plus the
        // prefix, so prefix x becomes -x, ready to splice into the replay host name.
        String prefix = Environment.instance().getPrefix();
        String prefixSuffix = "";
        if ((prefix != null) && !prefix.equals("")) {
            prefixSuffix = "-".concat(prefix);
        }
        return prefixSuffix;
    }


    public String buildReplayUrl() {
        String region = getRegion();
        String prefix = getPrefixSuffix();
        String repUrl = null;

        // Only the US and EU regions produce a URL; any other region leaves the result null, which
        // Gson then leaves out of the JSON. The suffix goes into the host name, and the site and
        // page ids fill the idsite and idpage query parameters.
        if (region.equals("US")) {
            repUrl = String.format("https://cxsuite%s.foresee.com/mpathy/replay/player?idsite=%s&idpage=%s", prefix, siteId, pageId);
        } else if(region.equals("EU")) {
            repUrl = String.format("https://eu%s.calbeno-app.com/dba/replay/player?idsite=%s&idpage=%s", prefix, siteId, pageId);
        }
        return repUrl;
    }
    //endregion Replay Url generation

    //region Phone number formatting

    public static String formatPhoneNumber(String mobileNumber, String countryCode) {
        // Removes every non-digit except a leading plus sign. Example with country code 44: (012)
        // 345 becomes 012345, which has no international prefix. It then drops its leading 0 to
        // give 12345, gains +44, and returns +4412345.
        mobileNumber = mobileNumber.replaceAll("(?!^\\+|\\d)\\D","");

        // A number that already begins with +, 00, 011 or 010, or a call with a null, empty or -1
        // country code, is returned with only the stripping applied.
        if (!hasCountryPrefix(mobileNumber) && !isUnset(countryCode)) {
            String localNumber;
            if (mobileNumber.startsWith("0")) {
                localNumber = mobileNumber.substring(1);
            } else {
                localNumber = mobileNumber;
            }
            String countryPrefix;
            // A country code that already carries one of those prefixes, such as 0044, is used as
            // given; otherwise a plus is prepended.
            if (hasCountryPrefix(countryCode)) {
                countryPrefix = countryCode;
            } else {
                String STARTCOUNTRY = "+";
                countryPrefix = STARTCOUNTRY + countryCode;
            }
            mobileNumber = String.format("%s%s", countryPrefix, localNumber);
        }
        return mobileNumber;
    }


    private static boolean isUnset(String countryCode) {
        return countryCode == null || countryCode.equals("") || countryCode.equals("-1");
    }

    private static boolean hasCountryPrefix(String mobileNumber) {
        Pattern pattern = Pattern.compile("^(\\+|00|011|010)");
        Matcher matcher = pattern.matcher(mobileNumber);
        if(matcher.find()) {
            return true;
        } else {
            return false;
        }
    }
    //endregion Phone number formatting

    //region Load Replay Details from CPP values

    private void loadCppValues() {
        String idPage = Core.getCPPValue("mpathy_idpage");
        String visitorId = Core.getCPPValue("mpathy_idvisitor");
        String idSite = Core.getCPPValue("mpathy_idsite");

        // All three values must be present. If any is missing, the replay ids and URL stay null
        // and userKey2 keeps its empty default.
        if ((idPage == null) || (visitorId == null) || (idSite == null)) return;

        applyCppValues(idPage, visitorId, idSite);
    }

    private void applyCppValues(String idPage, String visitorId, String idSite) {
        pageId = idPage;
        this.visitorId = visitorId;
        // The visitor id is also copied into userKey2, which puts it into the signature as well as
        // into the replayIdVisitor field.
        userKey2 = visitorId;
        siteId = idSite;
        // Built last, because the URL reads siteId and pageId, which must already be assigned.
        replayUrl = buildReplayUrl();
    }

    //endregion Load Replay Details from CPP values

    //region Constructor

    public ReplayPayload(String contact,  ContactType contactType,  String countryCode, MeasureConfigurationInternal measureConfiguration) {
        campaignId = measureConfiguration.getCampaignId();

        //Populate either the email or phone number field depending on contact type
        email = contactType.equals(ContactType.Email) ? contact : "";
        // Email and PhoneNumber types each fill only their own field; any other contact type
        // leaves both empty.
        mobileNumber = contactType.equals(ContactType.PhoneNumber) ? formatPhoneNumber(contact, countryCode) : "";

        //UserKey1 = current timestamp
        userKey1 =  String.valueOf(System.currentTimeMillis());
        preloadData = TrackingContext.getInstance().getCurrentConfiguration().getCpps();
        replayVersion = "1";

        applyDeviceLocale();
        loadCppValues();
    }

    //endregion Constructor

    //region Helper Functions
    private String getRegion() {
        return Environment.instance().getRegion();
    }
    private void applyDeviceLocale() {
        Context context = CoreContext.getInstance().getApplication();
        if (context == null) return;

        Locale locale = context.getResources().getConfiguration().locale;
        if (locale == null) return;

        // Locale.toString joins language and country with an underscore, so locale en_GB is stored
        // as en_gb. With no application context or locale, the culture keeps its default.
        culture =  locale.toString().toLowerCase();
    }

    //endregion Helper Functions

    public String getSignature() {
        // The field order and the pipe separator both feed the hash, so changing either gives a
        // different signature; a null field would be joined as the text null.
        return sha256Hex(campaignId + "|" + email + "|" + mobileNumber + "|" + userKey1 + "|" + userKey2 + "|" + userKey3);
    }


    public String toJson() {
        Gson gson = new Gson();
        // Gson uses the SerializedName keys and, by default, skips null fields.
        return gson.toJson(this);
    }
}
