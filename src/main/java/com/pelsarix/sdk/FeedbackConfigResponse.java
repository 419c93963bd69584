/*
 * Gson-mapped feedback form configuration: a "config" array of questions. Each question has a key,
 * display name, type string and required flag, plus a data block holding range titles,
 * placeholder, maximum text length and selectable values. FeedbackUIModel.create copies an item's
 * fields into the UI model, and FeedbackWidgetFactory picks the widget from the type.
 */
package com.pelsarix.sdk;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class FeedbackConfigResponse {

  /**
   * Gson leaves this null when the JSON has no "config" array.
   */
  @SerializedName("config")
  private final List<FeedbackConfigItem> feedbackConfigItems;

  public final class FeedbackConfigItem {

    @SerializedName("data")
    private final FeedbackData data;

    @SerializedName("key")
    private final String key;

    @SerializedName("name")
    private final String name;

    /**
     * Required items need a non-null answer value before FeedbackWidget.isValid passes.
     */
    @SerializedName("required")
    private final boolean required;

    /**
     * Compared case-insensitively against "picker" and "rating"; any other value gets a free-text
     * widget.
     */
    @SerializedName("type")
    private final String type;

    public FeedbackConfigItem(String key, String name, String type, boolean required, FeedbackData data) {
      this.key = key;
      this.name = name;
      this.type = type;
      this.required = required;
      this.data = data;
    }

    public FeedbackData data() {
      return data;
    }

    public boolean isRequired() {
      return required;
    }

    public String key() {
      return key;
    }

    public String name() {
      return name;
    }

    public String type() {
      return type;
    }
  }

  public final class FeedbackData {

    /**
     * Maximum answer length in characters; the free-text widget uses 250 when this is zero or
     * less.
     */
    @SerializedName("maxString")
    private final int maxString;

    @SerializedName("maxValueTitle")
    private final String maxValueTitle;

    @SerializedName("minValueTitle")
    private final String minValueTitle;

    @SerializedName("placeholder")
    private final String placeholder;

    /**
     * Selectable options; a null list becomes an empty one in FeedbackUIModel.Value.create.
     */
    @SerializedName("values")
    private final List<FeedbackValue> values;

    public FeedbackData(String minValueTitle, String maxValueTitle, String placeholder, int maxString,
        List<FeedbackValue> values) {
      this.minValueTitle = minValueTitle;
      this.maxValueTitle = maxValueTitle;
      this.placeholder = placeholder;
      this.maxString = maxString;
      this.values = values;
    }

    public int maxString() {
      return maxString;
    }

    public String maxValueTitle() {
      return maxValueTitle;
    }

    public String minValueTitle() {
      return minValueTitle;
    }

    public String placeholder() {
      return placeholder;
    }

    public List<FeedbackValue> values() {
      return values;
    }
  }

  public final class FeedbackValue {

    @SerializedName("key")
    private final String key;

    @SerializedName("title")
    private final String title;

    public FeedbackValue(String key, String title) {
      this.key = key;
      this.title = title;
    }

    public String key() {
      return key;
    }

    public String title() {
      return title;
    }

    /**
     * Returning the title lets views that render items through toString, such as ArrayAdapter,
     * show it directly.
     */
    @Override
    public String toString() {
      return title;
    }
  }

  public FeedbackConfigResponse(List<FeedbackConfigItem> feedbackConfigItems) {
    this.feedbackConfigItems = feedbackConfigItems;
  }

  public List<FeedbackConfigItem> feedbackConfigItems() {
    return feedbackConfigItems;
  }
}
