/*
 * Keeps a user's attributes in memory and mirrors them to PreferenceStore, so values set with
 * putAttribute or putAttributes are reloaded into attributes by the next instance's constructor.
 * Each put also lands in pendingAttributes, which withPendingAttributes drains into a copy of an
 * outgoing JSON object. getAttribute searches several sources in turn: a content provider when
 * shared storage is active, then a PreferenceStore authority named by the key's prefix, then the
 * in-memory map, then PreferenceStore under storageAuthority.
 */
package abbi.io.abbisdk;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import unnamed.StringHashUtils;

public class UserAttributes {
  @NonNull public static String publicAttributeKey = "SP_PUBLIC_ATTRIBUTE";
  @NonNull public static String storageAuthority = "com.walkme.sp";

  /**
   * Every known value, loaded from storage at construction and updated by all three setters.
   */
  @NonNull public final Map<String, Object> attributes;

  /**
   * Values put since the last withPendingAttributes call that returned a payload.
   */
  @NonNull public final Map<String, Object> pendingAttributes;

  /**
   * Only exposed through getLocalAttributes; nothing in this class writes to it.
   */
  @NonNull public final Map<String, Object> localAttributes;

  /**
   * Returns the value of a single user attribute.
   *
   * @return the attribute's value
   */
  @Nullable
  public Object getAttribute(@NonNull String key) {
    if (SharedStorageHelper.isStorageActive()) {
      Context context = AppInspector.getInstance().getCurrentActivity();
      if (context != null) {
        try {
          Uri uri = SharedStorageHelper.getActiveContentUri();
          if (uri != null) {
            ContentResolver contentResolver = context.getContentResolver();
            // The key is passed as the query's selection argument, and the first row's "value"
            // column is the answer; a missing activity, row or column, or any exception, falls
            // through to the later sources.
            Cursor cursor = contentResolver.query(uri, null, key, null, null);
            try {
              if (cursor != null && cursor.moveToFirst()) {
                int columnIndex = cursor.getColumnIndex("value");
                if (columnIndex >= 0) {
                  return cursor.getString(columnIndex);
                }
              }
            } finally {
              if (cursor != null) {
                cursor.close();
              }
            }
          }
        } catch (Exception e) {
          Logger2.error(StringHashUtils.appendMessage(e, new StringBuilder("failed to get data from global storage ")));
        }
      }
    }

    try {
      int firstDotIndex = key.indexOf(".");
      // A dotted key names an authority before the first dot and a key after it, so
      // "prefs.theme.color" reads "theme.color" from "prefs"; this branch returns even a null
      // value, so dotted keys never reach the in-memory map.
      if (!TextUtils.isEmpty(key) && firstDotIndex != -1) {
        String authority = key.substring(0, firstDotIndex);
        String keyWithoutAuthority = key.substring(firstDotIndex + 1);

        return PreferenceStore.getInstance().getValue(authority, keyWithoutAuthority);
      }
    } catch (Exception e) {
      Logger2.error(StringHashUtils.appendMessage(e, new StringBuilder("failed to handle with user's attribute ")));
    }

    // containsKey rather than a null check, so a key explicitly set to null returns null here
    // instead of falling back to storage.
    if (attributes.containsKey(key)) {
      return attributes.get(key);
    }

    return PreferenceStore.getInstance().getValue(storageAuthority, key);
  }

  @NonNull
  public Map<String, Object> getAttributes() {
    return this.attributes;
  }

  /**
   * Set new attribute to attributes
   *
   * @param key attribute's key
   * @param value attribute's value
   */
  public void setAttribute(String key, Object value) {
    // Changes memory only: the value is neither marked pending nor persisted.
    this.attributes.put(key, value);
  }

  @NonNull
  public Map<String, Object> getLocalAttributes() {
    return localAttributes;
  }

  @Nullable
  public JSONObject withPendingAttributes(@NonNull JSONObject jsonObject) {
    JSONObject jsonObjectWithAttributes = null;

    try {

      if (!this.pendingAttributes.isEmpty()) {

        jsonObjectWithAttributes = new JSONObject(jsonObject.toString());

        jsonObjectWithAttributes.put("__attributes__", new JSONObject(this.pendingAttributes));
        // Clearing here means a later call does not return the same values again unless they are
        // put anew.
        this.pendingAttributes.clear();

        jsonObjectWithAttributes.put("type", "users");
      }
    } catch (Exception e) {
      Logger2.error(StringHashUtils.appendMessage(e, new StringBuilder("failed to add to JSON ")));
    }

    return jsonObjectWithAttributes;
  }

  public void putAttribute(String key, @Nullable Object value) {
    this.attributes.put(key, value);
    pendingAttributes.put(key, value);
    // Persisted under publicAttributeKey, which is the key the constructor reloads from.
    PreferenceStore.getInstance().putValue(publicAttributeKey, key, value);
  }

  public void putAttributes(@NonNull Map<String, Object> attributes) {
    this.attributes.putAll(attributes);
    pendingAttributes.putAll(attributes);

    for (String key : attributes.keySet()) {
      PreferenceStore.getInstance().putValue(publicAttributeKey, key, attributes.get(key));
    }
  }

  public UserAttributes() {
    this.attributes = new HashMap<>();
    this.pendingAttributes = new HashMap<>();
    this.localAttributes = new HashMap<>();

    // Restores every persisted public attribute into the in-memory map and logs each key and
    // value; pendingAttributes starts empty, so restored values are not returned by
    // withPendingAttributes.
    Map<String, Object> attr = PreferenceStore.getInstance().getValues(publicAttributeKey);
    if (attr != null) {
      StringBuilder sb = new StringBuilder();

      sb.append("List of public user attributes:").append("\n");
      for (String key : attr.keySet()) {
        sb.append("Key: ").append(key).append(" ; ").append("Value: ").append(attr.get(key));
        sb.append("\n");
        this.attributes.put(key, attr.get(key));
      }

      Logger2.info(sb.toString());
    }
  }

  public boolean isPendingEmpty() {
    return this.pendingAttributes.isEmpty();
  }
}
