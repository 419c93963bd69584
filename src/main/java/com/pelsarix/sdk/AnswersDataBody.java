/*
 * Multi-answer payload that maps each picked option, in list order, to an AnswerDataBody.Answer
 * under the "answers" key.
 */
package com.pelsarix.sdk;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

final class AnswersDataBody implements DataBody {
  @SerializedName("answers")
  private final List<AnswerDataBody.Answer> answers;

  public AnswersDataBody(ArrayList<InputListChatMessage.OptionItem> options) {
    // A null list throws NullPointerException here, and an empty list yields an empty answers
    // array.
    this.answers = new ArrayList<>(options.size());

    for (InputListChatMessage.OptionItem option : options) {
      answers.add(map(option));
    }
  }

  private AnswerDataBody.Answer map(InputListChatMessage.OptionItem option) {
    return new AnswerDataBody.Answer(option.id(), option.title(), option.severity());
  }

  public List<AnswerDataBody.Answer > answers() {
    return answers;
  }

}
