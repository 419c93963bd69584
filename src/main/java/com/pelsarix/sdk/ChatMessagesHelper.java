/*
 * Turns the data of question messages into the forms the chat messages use. hasChild tells whether
 * the answer came with the message, pickerAnswerOn finds the picked option from an answer text,
 * and optionsOn maps each input-list option by its type, with items() converting the item lists
 * along the way.
 */
package com.pelsarix.sdk;

import java.util.ArrayList;
import java.util.List;

/** Helpers the question messages share to read their socket data. */
final class ChatMessagesHelper {

    private ChatMessagesHelper() {
    }

    /** True when the server already sent the patient's answer as the message's child. */
    static boolean hasChild(SocketMessage message) {
        // Both checks are needed, because a child that is present but has null data doesn't count
        // as answered.
        return message.hasChild() && message.child().data() != null;
    }

    /** The picker option whose title is the answer, or null. */
    static OptionPickerChatMessage.Option pickerAnswerOn(List<OptionPickerChatMessage.Option> options, String answer) {
        // A null answer or a null option list gives null rather than an exception.
        if (answer == null || options == null) return null;
        for (OptionPickerChatMessage.Option option : options) {
            // Matching is exact and case-sensitive, and when two options share the text, the first
            // one wins.
            if (answer.equals(option.message())) return option;
        }
        return null;
    }

    /** The input-list options of a message, each in the form its type names. */
    static List<InputListChatMessage.Option> optionsOn(String messageId, ChatMessageDataMultipleSelection data) {
        List<InputListChatMessage.Option> result = new ArrayList<>();
        for (ChatMessageDataMultipleSelection.Option option : data.options()) {
            // option.type() is never null, so the switch can't throw. Any type not listed here,
            // reply included, falls to the default branch and becomes a Reply.
            switch (option.type()) {
                case ChatMessageDataMultipleSelection.OPTION_SEARCH_PROVIDERS:
                    result.add(new InputListChatMessage.SearchProvider(option.title(), option.providerIds()));
                    break;
                case ChatMessageDataMultipleSelection.OPTION_FEEDBACK_SURVEY:
                    result.add(new InputListChatMessage.FeedbackSurvey(option.title()));
                    break;
                case ChatMessageDataMultipleSelection.OPTION_SINGLE_SELECTION:
                    result.add(new InputListChatMessage.SingleSelection(option.title(), items(option.items())));
                    break;
                case ChatMessageDataMultipleSelection.OPTION_MULTIPLE_SELECTION:
                    result.add(new InputListChatMessage.MultipleSelection(option.title(), items(option.items())));
                    break;
                case ChatMessageDataMultipleSelection.OPTION_SEARCH_SELECTION:
                    // One OptionGroup is built per section, and each keeps its title and its items
                    // in order.
                    List<InputListChatMessage.OptionGroup> groups = new ArrayList<>();
                    for (SearchListSection section : option.groups()) {
                        groups.add(new InputListChatMessage.OptionGroup(section.title(), items(section.items())));
                    }
                    result.add(new InputListChatMessage.SearchSelection(option.title(), groups));
                    break;
                default:
                    // Only replies carry the id of the message they belong to.
                    result.add(new InputListChatMessage.Reply(option.id(), option.title(), messageId));
                    break;
            }
        }
        return result;
    }

    /**
     * Copies the id, severity and title of each response into an OptionItem, keeping their order.
     */
    private static List<InputListChatMessage.OptionItem> items(List<InputListItemResponse> responses) {
        List<InputListChatMessage.OptionItem> items = new ArrayList<>();
        for (InputListItemResponse response : responses) {
            items.add(new InputListChatMessage.OptionItem(response.id(), response.severity(), response.title()));
        }
        return items;
    }
}
