/*
 * Holds per-screen capture rules and converts them to and from JSON: a screen-ignore flag,
 * optional web rules and optional native element rules. The copy constructor copies both nested
 * objects. NativeElementRules keeps every field nullable so that unset differs from false; its
 * getters turn null into defaults, and mergeRules and mergeFrom fill unset fields from another
 * rule set.
 */
package abbi.io.abbisdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONObject;

import unnamed.StringHashUtils;

public class ScreenRules {
    /**
     * Fallback for an unset feMethod; getFeMethod reads it at call time, so changing it affects
     * every rule set whose feMethod is unset.
     */
    public static int defaultFeMethod = 2;

    public boolean ignoreScreen;

    @Nullable
    public WebRules web;

    @Nullable
    public NativeElementRules nativeRules;

    /**
     * Starts with native rules in which only textMatchRegex is unset, whereas the JSON constructor
     * leaves nativeRules null when "native" is absent.
     */
    public ScreenRules() {
        ignoreScreen = false;
        web = null;
        nativeRules = new NativeElementRules(false, null, false, false, false, 2);
    }

    @NonNull
    public JSONObject toJson(){
        JSONObject json = new JSONObject();
        try {
            // These keys match the ones the JSON constructor reads.
            json.put("ignore_screen", ignoreScreen);
            if (web != null) {
                json.put("web", web.toJson());
            }
            if (nativeRules != null) {
                json.put("native", nativeRules.toJson());
            }
        } catch (Exception e) {
            Logger2.logError(StringHashUtils.appendMessage(e, new StringBuilder("Exception: ")));
        }
        return json;
    }

    public ScreenRules(@NonNull ScreenRules rules) {
        this.ignoreScreen = rules.getIgnoreScreen();
        this.web = rules.getWeb() != null ? new WebRules(rules.getWeb()) : null;
        this.nativeRules = rules.getNativeRules() != null ? new NativeElementRules(rules.getNativeRules()) : null;
    }

    /**
     * A missing "ignore_screen" reads as false; a missing or non-object "web" or "native" leaves
     * that part null.
     */
    public ScreenRules(@NonNull JSONObject json) {
        this.ignoreScreen = json.optBoolean("ignore_screen");
        this.web = json.optJSONObject("web") != null ? new WebRules(json.optJSONObject("web")) : null;
        this.nativeRules = json.optJSONObject("native") != null ? new NativeElementRules(json.optJSONObject("native")) : null;
    }

    @Nullable
    public NativeElementRules getNativeRules() {
        return nativeRules;
    }

    @Nullable
    public WebRules getWeb() {
        return web;
    }

    public boolean getIgnoreScreen() {
        return ignoreScreen;
    }

    public static class WebRules {
        public boolean ignoreText;
        public boolean identifyByText;
        public boolean ignoreId;

        public WebRules(@NonNull WebRules webRules) {
            this(webRules.getIgnoreText(), webRules.getIdentifyByText(), webRules.getIgnoreId());
        }

        public WebRules(boolean ignoreText, boolean identifyByText, boolean ignoreId) {
            this.ignoreText = ignoreText;
            this.identifyByText = identifyByText;
            this.ignoreId = ignoreId;
        }

        /**
         * A missing "IsIgnoreId" defaults to true, while the two missing text flags default to
         * false.
         */
        public WebRules(@NonNull JSONObject json) {
            this(json.optBoolean("IsIgnoreText"), json.optBoolean("IsIdentifyByText"), json.optBoolean("IsIgnoreId", true));
        }

        @NonNull
        public JSONObject toJson() {
            JSONObject json = new JSONObject();
            try {
                json.put("IsIgnoreText", ignoreText);
                json.put("IsIdentifyByText", identifyByText);
                json.put("IsIgnoreId", ignoreId);
            } catch (Exception e) {
                Logger2.logError(StringHashUtils.appendMessage(e, new StringBuilder("Exception: ")));
            }
            return json;
        }

        public boolean getIgnoreText() {
            return ignoreText;
        }

        public boolean getIdentifyByText() {
            return identifyByText;
        }

        public boolean getIgnoreId() {
            return ignoreId;
        }
    }

    public static class NativeElementRules {
        @Nullable
        public Boolean ignoreText;

        @Nullable
        public String textMatchRegex;

        @Nullable
        public Boolean ignoreId;

        @Nullable
        public Boolean matchAccessibilityId;

        @Nullable
        public Boolean ignoreClassName;

        @Nullable
        public Integer feMethod;

        /**
         * Returns target itself, changed in place, with its null fields filled from source; if
         * either side is null the other is returned as is, not copied. Example: target {ignoreId
         * null, feMethod 1} and source {ignoreId true, feMethod 3} give ignoreId true and feMethod
         * 1.
         */
        @Nullable
        public static NativeElementRules mergeRules(@Nullable NativeElementRules source, @Nullable NativeElementRules target) {
            if (source == null) {
                return target;
            } else if (target == null) {
                return source;
            }

            target.mergeFrom(source);
            return target;
        }

        public NativeElementRules(@Nullable Boolean ignoreText, @Nullable String textMatchRegex, @Nullable Boolean ignoreId, @Nullable Boolean matchAccessibilityId, @Nullable Boolean ignoreClassName, @Nullable Integer feMethod) {
            this.ignoreText = ignoreText;
            this.textMatchRegex = textMatchRegex;
            this.ignoreId = ignoreId;
            this.matchAccessibilityId = matchAccessibilityId;
            this.ignoreClassName = ignoreClassName;
            this.feMethod = feMethod;
        }

        public NativeElementRules(@NonNull NativeElementRules nativeElementRules) {
            this(nativeElementRules.getIgnoreText(), nativeElementRules.getTextMatchRegex(), nativeElementRules.getIgnoreId(), nativeElementRules.getMatchAccessibilityId(), nativeElementRules.getIgnoreClassName(), nativeElementRules.getFeMethod());
        }

        public NativeElementRules(@NonNull JSONObject json) {
            // The has() checks keep absent keys null, so they stay unset for merging.
            this(
                    json.has("ignore_text") ? json.optBoolean("ignore_text") : null,
                    json.has("text_match_regex") ? json.optString("text_match_regex") : null,
                    json.has("ignore_id") ? json.optBoolean("ignore_id") : null,
                    json.has("match_accessibility_id") ? json.optBoolean("match_accessibility_id") : null,
                    json.has("ignore_class_name") ? json.optBoolean("ignore_class_name") : null,
                    json.has("fe_method") ? json.optInt("fe_method") : null
            );
        }

        @NonNull
        public JSONObject toJson() {
            JSONObject json = new JSONObject();
            try {
                // Boxed and String fields resolve to put(String, Object), which on Android removes
                // the key for a null value, so an unset field is absent from the output and reads
                // back as null.
                json.put("ignore_text", ignoreText);
                json.put("text_match_regex", textMatchRegex);
                json.put("ignore_id", ignoreId);
                json.put("match_accessibility_id", matchAccessibilityId);
                json.put("ignore_class_name", ignoreClassName);
                json.put("fe_method", feMethod);
            } catch (Exception e) {
                Logger2.logError(StringHashUtils.appendMessage(e, new StringBuilder("Exception: ")));
            }
            return json;
        }

        /**
         * The argument supplies the values. They come through its getters, so a field null on both
         * sides still becomes set: ignoreId ends as false, textMatchRegex as "" and feMethod as
         * the defaultFeMethod of that moment.
         */
        public final void mergeFrom(@NonNull NativeElementRules target) {
            if (this.ignoreText == null) {
                this.ignoreText = target.getIgnoreText();
            }
            if (this.textMatchRegex == null) {
                this.textMatchRegex = target.getTextMatchRegex();
            }
            if (this.ignoreId == null) {
                this.ignoreId = target.getIgnoreId();
            }
            if (this.matchAccessibilityId == null) {
                this.matchAccessibilityId = target.getMatchAccessibilityId();
            }
            if (this.ignoreClassName == null) {
                this.ignoreClassName = target.getIgnoreClassName();
            }
            if (this.feMethod == null) {
                this.feMethod = target.getFeMethod();
            }
        }

        /**
         * Unset reads as false; the other boolean getters below follow the same rule.
         */
        public boolean getIgnoreText() {
            return ignoreText != null ? ignoreText : false;
        }

        public void setIgnoreText(@Nullable Boolean ignoreText) {
            this.ignoreText = ignoreText;
        }

        /**
         * Unset reads as an empty string.
         */
        @NonNull
        public String getTextMatchRegex() {
            return textMatchRegex == null ? "" : textMatchRegex;
        }

        public boolean getIgnoreId() {
            return ignoreId == null ? false : ignoreId;
        }

        public boolean getMatchAccessibilityId() {
            return matchAccessibilityId == null ? false : matchAccessibilityId;
        }

        public boolean getIgnoreClassName() {
            return ignoreClassName == null ? false : ignoreClassName;
        }

        public int getFeMethod() {
            return feMethod != null ? feMethod : ScreenRules.defaultFeMethod;
        }
    }
}
