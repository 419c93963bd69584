/*
 * Holds one element of a message as public fields, filled from a JSON object by the first
 * constructor and written back to JSON by toJson. The copy constructor takes every value through
 * the getters, so the JSONObject fields style, richText and translatableFields end up shared
 * between both instances rather than duplicated. The rich text is kept decoded as a JSONObject and
 * passes through ButtonFactory's base64 helpers on the way in and out.
 */
package abbi.io.abbisdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONObject;

import unnamed.StringHashUtils;

/**
 * Object that represents message element in message
 *
 */
public class MessageElement {
    public JSONObject style;
    public String type;
    public String elementId;
    public String text;
    public String url;
    public String uri;
    public String redirectDismissRegex;
    public String cta;
    public long ctaId;
    @Nullable
    public JSONObject richText;
    @Nullable
    public String uuid;
    @Nullable
    public JSONObject translatableFields;
    /**
     * Starts as an empty string, but both constructors overwrite it with the value they are given,
     * which may be null.
     */
    public String source = "";

    /**
     * After this, toJson leaves the translatableFields key out of its result.
     */
    public void clearTranslatableFields() {
        translatableFields = null;
    }

    public String getCta() {
        return cta;
    }

    @NonNull
    public JSONObject toJson () {
        // Android's org.json removes a key when put is given a null value, so null fields such as
        // a missing style are left out of the result rather than written as JSON null.
        JSONObject result = new JSONObject();
        try {
            result.put("style", this.style);
            result.put("type", this.type);
            result.put("elementid", this.elementId);
            result.put("text", this.text);
            result.put("url", this.url);
            result.put("uri", this.uri);
            result.put("redirect_dismiss_regex", this.redirectDismissRegex);
            result.put("cta", this.cta);
            // ctaId is a primitive, so it is always written, as 0 when never set.
            result.put("cta_id", this.ctaId);
            if (this.richText != null) {
                // The rich text is turned back into its JSON text and then base64-encoded, so the
                // output holds an encoded string under "rtf", not a nested object.
                result.put("rtf", ButtonFactory.base64Encode(this.richText.toString()));
            }
            result.put("translatableFields", this.translatableFields);

        } catch (Exception e) {
            // A JSON failure is only logged, and the partly filled object is still returned so the
            // NonNull contract holds.
            Logger2.error(StringHashUtils.appendMessage(e, new StringBuilder("Exception: ")));
        }

        return result;
    }

    public MessageElement(@NonNull  JSONObject jsonObject, String source) {
        // Missing keys fall back to org.json defaults: optJSONObject gives null, optString gives
        // an empty string and optLong gives 0, so the plain String fields are never null after
        // this constructor.
        this.style = jsonObject.optJSONObject("style");
        this.type = jsonObject.optString("type");
        this.elementId = jsonObject.optString("elementid");
        this.text = jsonObject.optString("text");
        this.url = jsonObject.optString("url");
        this.uri = jsonObject.optString("uri");
        this.redirectDismissRegex = jsonObject.optString("redirect_dismiss_regex");
        this.cta = jsonObject.optString("cta");
        this.ctaId = jsonObject.optLong("cta_id");
        // The "richtext" value is read as a string and handed to ButtonFactory.decodeJsonBase64;
        // the field is marked Nullable, so code reading it must allow for null.
        this.richText = ButtonFactory.decodeJsonBase64(jsonObject.optString("richtext"));
        this.uuid = jsonObject.optString("uuid");
        this.translatableFields = jsonObject.optJSONObject("translatableFields");
        this.source = source;
    }

    /**
     * Each getter returns the field itself, so every reference-typed field here points at the same
     * object as in element, and editing style through one instance is visible in the other.
     */
    public MessageElement(@NonNull MessageElement element) {
        this.style = element.getStyle();
        this.type = element.getType();
        this.elementId = element.getElementId();
        this.text = element.getText();
        this.url = element.getUrl();
        this.uri = element.getUri();
        this.redirectDismissRegex = element.getRedirectDismissRegex();
        this.cta = element.getCta();
        this.richText = element.getRichText();
        this.ctaId = element.getCtaId();
        this.source = element.getSource();
        this.uuid = element.getUuid();
        this.translatableFields = element.getTranslatableFields();
    }

    public void setCtaId(long ctaId) {
        this.ctaId = ctaId;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setSource(String source) {
        this.source = source;
    }

    /**
     * Returns getter for ctaId
     *
     * @return cta id
     */
    public long getCtaId() {
        return ctaId;
    }

    /**
     * Return getter for redirect dismiss regex
     *
     * @return redirect dismiss regex
     */
    public String getRedirectDismissRegex() {
        return redirectDismissRegex;
    }

    /**
     * Returns getter for elementId
     *
     * @return element id
     */
    public String getElementId() {
        return elementId;
    }

    /**
     * Returns getter for source
     *
     * @return message element's source
     */
    public String getSource() {
        return source;
    }

    public @Nullable
    JSONObject getRichText() {
        return richText;
    }

    /**
     * Returns getter for style
     *
     * @return message element's style
     */
    public JSONObject getStyle() {
        return style;
    }

    /**
     * Returns getter for text
     *
     * @return message element's text
     */
    public String getText() {
        return text;
    }

    public @Nullable
    JSONObject getTranslatableFields () {
        return this.translatableFields;
    }

    /**
     * Returns getter for type
     *
     * @return message element's type
     */
    public String getType() {
        return type;
    }

    public @Nullable
    String getUuid() {
        return uuid;
    }

    /**
     * Returns getter for deep link
     *
     * @return deep link
     */
    public String getUri() {
        return uri;
    }

    /**
     * Return getter for url
     *
     * @return message element's url
     */
    public String getUrl() {
        return url;
    }
}
