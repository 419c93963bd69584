/*
 * Outgoing answer message made of a data payload, a type tag and the id of the message being
 * answered, written under "data", "type" and "parentId". Every static factory sets type "answer";
 * answer and optionPicked build the same single-answer payload, while optionsPicked wraps a list
 * of picked options.
 */
package com.pelsarix.sdk;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public final class AnswerMessageBody {

  @SerializedName("data")
  private final DataBody data;

  @SerializedName("type")
  private final String type;

  @SerializedName("parentId")
  private final String parentId;

  public AnswerMessageBody(DataBody data, String type, String parentId) {
    this.data = data;
    this.type = type;
    this.parentId = parentId;
  }

  public static AnswerMessageBody answer(String answerId, String text, String parentId) {
    DataBody data = new AnswerDataBody(answerId, text);
    return new AnswerMessageBody(data, "answer", parentId);
  }

  /**
   * Builds exactly the same body as answer, from one chosen option.
   */
  public static AnswerMessageBody optionPicked(String answerId, String text, String parentId) {
    DataBody data = new AnswerDataBody(answerId, text);
    return new AnswerMessageBody(data, "answer", parentId);
  }

  /**
   * Each option's id, title and severity become one answer entry, copied into a new list, so later
   * changes to options do not alter this body.
   */
  public static AnswerMessageBody optionsPicked(ArrayList<InputListChatMessage.OptionItem> options, String parentId) {
    DataBody data = new AnswersDataBody(options);
    return new AnswerMessageBody(data, "answer", parentId);
  }

  public DataBody body() {
    return data;
  }

  public String parentId() {
    return parentId;
  }

  public String type() {
    return type;
  }

}
