/*
 * Chat message payloads expose a type string, which is compared against the TYPE_ constants to
 * tell message kinds apart.
 */
package com.pelsarix.sdk;

import com.google.gson.annotations.SerializedName;

interface ChatMessageData {

    String TYPE_NONE = "none";
    String TYPE_TEXT_MESSAGE = "text_message";
    String TYPE_IMAGE_MESSAGE = "image_message";
    String TYPE_ANSWER = "answer";
    String TYPE_ANSWER_DOCUMENT = "document_answer";
    String TYPE_LINK = "link";
    String TYPE_OPTION_PICKER = "option_picker";
    String TYPE_INFO = "info";
    String TYPE_FREE_FORM = "free_form";
    String TYPE_END = "encounter_end";
    String TYPE_DOCUMENT = "document";
    String TYPE_INPUT_LIST = "input_list";
    String TYPE_VIDEO_CALL = "videocall";
    String TYPE_CALL_REQUEST = "call_request";
    String TYPE_APPOINTMENT = "appointment_updated";
    /**
     * EMPTY is one shared placeholder whose type is TYPE_NONE, so code that meets a message
     * without data can still read a type instead of handling null.
     */
    ChatMessageData EMPTY = new EmptyMessageData();

    @SerializedName(value = "type") String type();

    class EmptyMessageData implements ChatMessageData {

        @Override public String type() {
            return ChatMessageData.TYPE_NONE;
        }
    }

}
