/*
 * Gson-serialized payload that wraps exactly one answer in the "answers" list, the same JSON shape
 * as the multi-answer payload. Each constructor builds one nested Answer, and the two-argument
 * form leaves severity null.
 */
package com.pelsarix.sdk;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

final class AnswerDataBody implements DataBody {
  @SerializedName("answers")
  private final List<Answer> answers;

  public AnswerDataBody(String id, String text) {
    // singletonList is immutable, so callers of answers() cannot add to it; an add throws
    // UnsupportedOperationException.
    this.answers = Collections.singletonList(new Answer(id, text));
  }

  public AnswerDataBody(String id, String text, Integer severity) {
    this.answers = Collections.singletonList(new Answer(id, text, severity));
  }

  public List<Answer> answers() {
    return answers;
  }

  public static final class Answer {
    @SerializedName("answerId")
    private final String answerId;

    @SerializedName("text")
    private final String text;

    /**
     * Integer rather than int so it can hold null, which is what the two-argument constructors
     * store.
     */
    @SerializedName("severity")
    private final Integer severity;

    /**
     * Delegates to the three-argument constructor so both paths assign every final field.
     */
    public Answer(String answerId, String text) {
      this(answerId, text, null);
    }

    public Answer(String answerId, String text, Integer severity) {
      this.answerId = answerId;
      this.text = text;
      this.severity = severity;
    }

    public String answerId() {
      return answerId;
    }

    public Integer severity() {
      return severity;
    }

    public String text() {
      return text;
    }
  }

}
