/*
 * Holds an input-list message's data as Gson reads it, and ChatMessagesHelper.optionsOn turns each
 * Option into the InputListChatMessage form that its type names. A getter of a list or array
 * returns a new empty one when the key was absent, so callers can loop without null checks.
 */
package com.pelsarix.sdk;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Data of an "input_list" message: a label and its options. An option is a plain reply, a provider
 * search, a feedback survey, or a single, multiple or searchable selection over a list of items.
 */
final class ChatMessageDataMultipleSelection implements ChatMessageData {
    /**
     * These are the values of an option's "type", and reply is also what an option without a type
     * counts as.
     */
    static final String OPTION_REPLY = "reply";
    static final String OPTION_SEARCH_PROVIDERS = "search_providers";
    static final String OPTION_FEEDBACK_SURVEY = "feedback_survey";
    static final String OPTION_SINGLE_SELECTION = "single_selection";
    static final String OPTION_MULTIPLE_SELECTION = "multiple_selection";
    static final String OPTION_SEARCH_SELECTION = "search_selection";

    @SerializedName("label")
    private String label;
    @SerializedName("options")
    private List<Option> options;

    @Override public String type() {
        return TYPE_INPUT_LIST;
    }

    public String label() {
        return label;
    }

    public List<Option> options() {
        // The empty list is new on each call, so anything added to it is not kept.
        return options != null ? options : new ArrayList<>();
    }

    static final class Option {
        @SerializedName("id")
        private String id;
        @SerializedName("title")
        private String title;
        @SerializedName("type")
        private String type;
        @SerializedName("providerIds")
        private String[] providerIds;
        /**
         * Items are read for single and multiple selection, and groups, each a titled list of
         * items, are read for search selection.
         */
        @SerializedName("items")
        private List<InputListItemResponse> items;
        @SerializedName("groups")
        private List<SearchListSection> groups;

        public String id() {
            return id;
        }

        public String title() {
            return title;
        }

        public String type() {
            // A missing type reads as reply, so optionsOn builds a Reply for it.
            return type != null ? type : OPTION_REPLY;
        }

        public String[] providerIds() {
            return providerIds != null ? providerIds : new String[0];
        }

        public List<InputListItemResponse> items() {
            return items != null ? items : new ArrayList<>();
        }

        public List<SearchListSection> groups() {
            return groups != null ? groups : new ArrayList<>();
        }
    }
}
