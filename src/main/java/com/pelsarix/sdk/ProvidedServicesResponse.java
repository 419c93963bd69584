/*
 * Holds one service entry read from JSON through Gson's @SerializedName keys: an id, title,
 * subtitle, action, image URL, a free-form params map and a nested Context that carries a type and
 * an intent. All fields are final and set once in the constructor. The accessors return the stored
 * references, so the HashMap passed in is the same one callers get back.
 */
package com.pelsarix.sdk;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

public final class ProvidedServicesResponse {

  @SerializedName("serviceId")
  private final String serviceId;
  @SerializedName("title")
  private final String title;
  @SerializedName("subtitle")
  private final String subtitle;
  @SerializedName("action")
  private final String action;
  @SerializedName("imageURL")
  private final String imageURL;
  /**
   * Values are untyped Objects, so callers must cast each entry to whatever type they expect.
   */
  @SerializedName("params")
  private final HashMap<String, Object> params;
  /**
   * Context here is the nested class below, not Android's Context, which this file does not
   * import.
   */
  @SerializedName("context")
  private final Context context;

  public ProvidedServicesResponse(final String serviceId,
      final String title,
      final String subtitle,
      final String action,
      final String imageURL,
      final HashMap<String, Object> params,
      final Context context) {
    this.serviceId = serviceId;
    this.title = title;
    this.subtitle = subtitle;
    this.action = action;
    this.imageURL = imageURL;
    this.params = params;
    this.context = context;
  }

  public String action() {
    return action;
  }

  public Context context() {
    return context;
  }

  public String imageURL() {
    return imageURL;
  }

  public HashMap<String, Object> params() {
    return params;
  }

  public String serviceId() {
    return serviceId;
  }

  public String subtitle() {
    return subtitle;
  }

  public String title() {
    return title;
  }

  /**
   * The JSON "context" object holds two strings, type and intent, and it is immutable after
   * construction.
   */
  public static class Context {

    @SerializedName("type") private final String type;
    @SerializedName("intent") private final String intent;

    public Context(String type, String intent) {
      this.type = type;
      this.intent = intent;
    }

    public String intent() {
      return intent;
    }

    public String type() {
      return type;
    }
  }
}
