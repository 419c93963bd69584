/*
 * UI-side model of one feedback question: the config item's key, name, type and required flag, its
 * data converted from FeedbackConfigResponse, and the user's current answer. create converts the
 * response data and its values. The answer is the only mutable field: widgets replace it through
 * setAnswer as the user edits, and FeedbackWidget.isValid reads it to decide whether a required
 * question is answered.
 */
package com.pelsarix.sdk;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

final class FeedbackUIModel {

  public static final class Answer {

    private final String key;

    /**
     * A null value counts as unanswered in FeedbackWidget.isValid.
     */
    private final String value;

    public Answer(String key, String value) {
      this.key = key;
      this.value = value;
    }

    public static Answer create(String key, String value) {
      return new Answer(key, value);
    }

    public String key() {
      return key;
    }

    @Nullable
    public String value() {
      return value;
    }
  }

  public static final class Data {

    private final int maxString;

    private final String maxValueTitle;

    private final String minValueTitle;

    private final String placeholder;

    private final List<Value> values;

    public Data(String minValueTitle, String maxValueTitle, String placeholder, int maxString, List<Value> values) {
      this.minValueTitle = minValueTitle;
      this.maxValueTitle = maxValueTitle;
      this.placeholder = placeholder;
      this.maxString = maxString;
      this.values = values;
    }

    public static Data create(String minValueTitle, String maxValueTitle, String placeholder, int maxString,
        List<FeedbackConfigResponse.FeedbackValue> values) {
      return new Data(minValueTitle, maxValueTitle, placeholder, maxString, Value.create(values));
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

    public List<Value> values() {
      return values;
    }
  }

  public static final class Value {

    private final String key;

    private final String title;

    public static Value create(String key, String title) {
      return new Value(key, title);
    }

    /**
     * Keeps the input order; a null list yields an empty list, so values() is never null for
     * models built through Data.create.
     */
    public static List<Value> create(List<FeedbackConfigResponse.FeedbackValue> values) {
      List<Value> pickerValues = new ArrayList<>();
      if (values != null) {
        for (FeedbackConfigResponse.FeedbackValue feedbackValue : values) {
          pickerValues.add(create(feedbackValue.key(), feedbackValue.title()));
        }
      }
      return pickerValues;
    }

    public Value(String key, String title) {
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
     * Returning the title lets list-style views that print items through toString show it.
     */
    @Override
    public String toString() {
      return title;
    }
  }

  /**
   * Starts as the answer passed to create, which may be null, and is replaced through setAnswer.
   */
  private Answer answer;

  private final Data data;

  private final boolean required;

  private final String key;

  private final String name;

  private final String type;

  private FeedbackUIModel(final String key, final String name, final String type, final boolean required,
      final Data data, final Answer answer) {
    this.key = key;
    this.name = name;
    this.type = type;
    this.required = required;
    this.data = data;
    this.answer = answer;
  }

  /**
   * data must not be null, since its getters are called here; each field is copied, and the values
   * are converted through Value.create.
   */
  public static FeedbackUIModel create(final String key, final String name, final String type, final boolean required,
      final FeedbackConfigResponse.FeedbackData data, final Answer answer) {
    return new FeedbackUIModel(key, name, type, required,
        Data.create(data.minValueTitle(), data.maxValueTitle(), data.placeholder(), data.maxString(), data.values()),
        answer);
  }

  public Answer answer() {
    return answer;
  }

  public Data data() {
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

  /**
   * Replaces the whole answer rather than editing it; Answer has no setters.
   */
  public void setAnswer(Answer answer) {
    this.answer = answer;
  }

  public String type() {
    return type;
  }
}
