/*
 * Holds an option-picker question's data as Gson reads it: a label and options made of an id and a
 * title.
 */
package com.pelsarix.sdk;

import com.google.gson.annotations.SerializedName;

/** Data of an "option_picker" question: the label and the options to pick one of. */
final class ChatMessageDataOptionPicker implements ChatMessageData {
    @SerializedName("label")
    private String label;
    @SerializedName("options")
    private Option[] options;

    @Override public String type() {
        return TYPE_OPTION_PICKER;
    }

    public String label() {
        return label;
    }

    /**
     * Gives a new empty array when "options" was absent, so callers can loop without a null check.
     */
    public Option[] options() {
        return options != null ? options : new Option[0];
    }

    static final class Option {
        @SerializedName("id")
        private String id;
        @SerializedName("title")
        private String title;

        public String id() {
            return id;
        }

        public String title() {
            return title;
        }
    }
}
