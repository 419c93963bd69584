/*
 * A JSONObject that records each key written through its put methods. When turned into text, it
 * writes only those recorded keys, through a ViewUtils2 stringer built from the three collections
 * held by the instance. Static helpers convert plain Java maps, collections, enums and boxed
 * values into JSON-ready values. filterJson copies an existing JSONObject into a tracked one,
 * recursing only into nested objects under named keys. putEscaped and toString work as a pair:
 * slashes are swapped for a placeholder on the way in and restored in the final text.
 */
package com.soltefen.mobile.utils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONStringer;

/**
 * JSON object that remembers the keys that were put into it and writes them
 * through a {@code JSONStringer}.
 * {@link #toJsonValue(Object)} does <b>not</b> convert <code>JSONObject</code> and <code>JSONArray</code> values.
 */
@KeepClass
public class TrackedJsonObject extends JSONObject {

    public static final String SLASH_PLACEHOLDER = "@@REPLACE_ME@@";

    /**
     * Keys that writeKeys emits; filled by the put methods, putEscaped and trackKey, and never
     * cleared in this class.
     */
    public final Collection<String> keysSet;
    public final Map<String, Object> objectMap;
    public final Map<String, String> stringMap;
    public final Collection<String> nameList;

    /**
     * Copies every key into a new tracked object. A nested JSONObject is copied recursively only
     * when its key is in unsupportedJsonObjectKey; otherwise the same nested instance is stored.
     * The result uses the no-argument constructor, so its maps and list are empty.
     */
    public static TrackedJsonObject filterJson(JSONObject jsonObject, Collection<String> unsupportedJsonObjectKey) throws JSONException {

        Iterator<String> keys = jsonObject.keys();
        TrackedJsonObject rse = new TrackedJsonObject();

        while (keys.hasNext()) {
            String key = keys.next();
            Object value = jsonObject.get(key);

            if (value instanceof JSONObject && unsupportedJsonObjectKey.contains(key)) {
                value = filterJson((JSONObject) value, unsupportedJsonObjectKey);
            }

            rse.put(key, value);
        }
        return rse;
    }

    /**
     * Creates a new empty <code>JSONObject</code>.
     */
    public TrackedJsonObject() {
        super();
        keysSet = new HashSet<>();
        // ViewUtils2 receives these immutable empty maps and list in toString for objects built
        // this way.
        objectMap = Collections.emptyMap();
        stringMap = Collections.emptyMap();
        nameList = Collections.emptyList();
    }

    /**
     * src is converted by toJsonMap before it reaches JSONObject, so a non-String key throws
     * IllegalArgumentException; every key of src starts out tracked.
     */
    public TrackedJsonObject(Map<String, Object> src, Map<String, Object> objectMap, Map<String, String> stringMap, Collection<String> nameList) {
        super(toJsonMap(src));
        this.keysSet = new HashSet<>(src.keySet());
        this.objectMap = objectMap;
        this.stringMap = stringMap;
        this.nameList = nameList;
    }

    public TrackedJsonObject(Map<String, Object> objectMap, Map<String, String> stringMap, Collection<String> unSupportedJsonObjectName) {
        this.keysSet = new HashSet<>();
        this.objectMap = objectMap;
        this.stringMap = stringMap;
        this.nameList = unSupportedJsonObjectName;
    }

    /**
     * Boxed primitives and Strings pass through, enums become their name, and collections and maps
     * are converted recursively. Anything else, including null, JSONObject and JSONArray values,
     * becomes JSONObject.NULL. Example: an enum constant RED becomes "RED".
     */
    public static Object toJsonValue(Object val) {
        if ((val instanceof Boolean) || (val instanceof Byte) ||
                (val instanceof Character) || (val instanceof Double) ||
                (val instanceof Float) || (val instanceof Integer) ||
                (val instanceof Long) || (val instanceof Short)) {
            return val;
        } else if (val instanceof String) {
            return (String) val;
        } else if (val instanceof Enum<?>) {
            return ((Enum<?>) val).name();
        } else if (val instanceof Collection<?>) {
            return toJsonArray((Collection<?>) val);
        } else if (val instanceof Map<?, ?>) {
            return toJsonMap((Map<?, ?>) val);
        } else {
            return JSONObject.NULL;
        }
    }


    public static Collection<Object> toJsonArray(Collection<?> src) {
        Collection<Object> dst = new ArrayList<Object>();
        for (Object srcValue : src) {
            dst.add(toJsonValue(srcValue));
        }
        return dst;
    }

    public static Map<String, Object> toJsonMap(Map<?, ?> src) {
        Map<String, Object> dst = new HashMap<String, Object>();

        for (Map.Entry<?, ?> srcEntry : src.entrySet()) {
            Object key = srcEntry.getKey();
            // A null key also fails the String check and throws.
            String dstKey = (key instanceof String) ? (String) key : null;
            if (dstKey == null)
                throw new IllegalArgumentException
                        ("Only maps with String key are supported");
            Object val = toJsonValue(srcEntry.getValue());
            dst.put(dstKey, val);
        }
        return dst;

    }

    @Override
    public JSONObject put(String name, boolean value) throws JSONException {
        // Each put override tracks the key before calling super.put. If super.put throws, the key
        // stays tracked and writeKeys later writes NULL for it.
        trackKey(name);
        return super.put(name, value);
    }

    @Override
    public JSONObject put(String name, double value) throws JSONException {
        trackKey(name);
        return super.put(name, value);
    }

    @Override
    public JSONObject put(String name, int value) throws JSONException {
        trackKey(name);
        return super.put(name, value);
    }

    @Override
    public JSONObject put(String name, long value) throws JSONException {
        trackKey(name);
        return super.put(name, value);
    }

    @Override
    public JSONObject put(String name, Object value) throws JSONException {
        trackKey(name);
        return super.put(name, value);
    }

    public JSONObject putEscaped(String name, String value) throws JSONException {
        trackKey(name);
        // Example: "a/b" is stored as "a@@REPLACE_ME@@b", and toString turns it back into "a/b".
        String modifiedValue = value != null ? value.replace("/", SLASH_PLACEHOLDER) : null;
        return super.put(name, modifiedValue);
    }

    /**
     * Tracks a key from outside the class.
     *
     * @param key name to track.
     */
    public final void trackKey(String key) {
        keysSet.add(key);
    }

    /**
     * Writes all the keys stored in {@link #keysSet} or {@link JSONObject#NULL} if not contained.
     *
     * @param json to write on.
     * @throws JSONException if there is a writing error
     */
    public final void writeKeys(JSONStringer json) throws JSONException {
        json.object();
        for (String key : keysSet) {
            // A tracked key that is not present in the object is written as JSONObject.NULL rather
            // than skipped.
            json.key(key).value(has(key) ? get(key) : JSONObject.NULL);
        }
        json.endObject();
    }

    /**
     * Writes the tracked keys with {@link com.soltefen.mobile.utils.ViewUtils2} and restores escaped slashes.
     */
    @Override
    public String toString() {
        try {
            JSONStringer json = new ViewUtils2(objectMap, stringMap, nameList);
            writeKeys(json);
            String text = json.toString();
            // Every placeholder in the text is replaced, including one that came in through a
            // plain put or a key. A JSONException gives null instead of text.
            return text.contains(SLASH_PLACEHOLDER) ? text.replace(SLASH_PLACEHOLDER, "/") : text;
        } catch (JSONException e) {
            return null;
        }
    }
}
