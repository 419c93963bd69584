package com.pelsarix.sdk;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** Data of an "answer": the patient's answers to a question message, joined by ", ". */
final class ChatMessageDataAnswer implements ChatMessageData {
    @SerializedName("answers")
    private List<String> answers;

    @Override public String type() {
        return TYPE_ANSWER;
    }

    public List<String> answers() {
        return answers;
    }

    public String answersString() {
        if (answers == null || answers.isEmpty()) return null;
        return android.text.TextUtils.join(", ", answers);
    }
}
