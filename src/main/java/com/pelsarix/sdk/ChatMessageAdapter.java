/*
 * Turns one JSON message object into a SocketMessage. Plain fields are read by string(), the
 * sender and each receipt are passed back to Gson through the context, and "data" is read into the
 * class that dataClass() picks for the message's type. A "child" is read by calling deserialize
 * again on it, so an answer comes out as a SocketMessage nested inside its question.
 */
package com.pelsarix.sdk;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads a chat message. Its "data" is read into the ChatMessageData class its "type" names; an
 * unknown type gets the empty data. The id may come as "id" or "_id", and the time as epoch
 * milliseconds or an ISO 8601 date. A "child" (the answer to a question) is read the same way.
 */
final class ChatMessageAdapter implements JsonDeserializer<SocketMessage> {

    public ChatMessageAdapter() {
    }

    @Override
    public SocketMessage deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        // Gson may pass a missing or JSON null value here, and that gives no message rather than
        // an error.
        if (json == null || json.isJsonNull()) {
            return null;
        }
        // An array or a primitive can't be a message, so it fails the whole parse.
        if (!json.isJsonObject()) {
            throw new JsonParseException("Not a message: " + json);
        }
        JsonObject object = json.getAsJsonObject();

        String type = string(object, "type");
        // When both keys are present, "id" is used and "_id" is not read.
        String id = string(object, "id");
        if (id == null) {
            id = string(object, "_id");
        }
        JsonElement timeElement = object.get("time");
        // A missing or null time becomes 0, which puts the message after every dated one because
        // the list sorts newest first.
        long time = timeElement == null || timeElement.isJsonNull() ? 0 : LongDateAdapter.toMillis(timeElement);

        Sender sender = object.has("sender") ? context.deserialize(object.get("sender"), Sender.class) : null;

        // Receipts is never null: it stays empty when the key is absent or is not an array.
        List<Receipt> receipts = new ArrayList<>();
        JsonElement receiptsElement = object.get("receipts");
        if (receiptsElement != null && receiptsElement.isJsonArray()) {
            JsonArray array = receiptsElement.getAsJsonArray();
            for (JsonElement receipt : array) {
                receipts.add(context.deserialize(receipt, Receipt.class));
            }
        }

        // Data starts as EMPTY and stays EMPTY when the type is null or unlisted, or when "data"
        // is missing or not an object, so a text message with "data": [] keeps EMPTY.
        ChatMessageData data = ChatMessageData.EMPTY;
        JsonElement dataElement = object.get("data");
        Class<? extends ChatMessageData> dataClass = dataClass(type);
        if (dataClass != null && dataElement != null && dataElement.isJsonObject()) {
            data = context.deserialize(dataElement, dataClass);
        }

        JsonElement childElement = object.get("child");
        // The child is read by the same rules, including its own child, so nesting goes as deep as
        // the JSON does.
        SocketMessage child = childElement == null || childElement.isJsonNull()
                ? null
                : deserialize(childElement, typeOfT, context);

        // isInternal is false when the key is missing or null, and only a present value is read as
        // a boolean.
        return new SocketMessage(
                string(object, "channel"),
                object.has("isInternal") && !object.get("isInternal").isJsonNull()
                        && object.get("isInternal").getAsBoolean(),
                type,
                id,
                string(object, "triageId"),
                string(object, "patientId"),
                string(object, "parentId"),
                string(object, "clientMessageId"),
                time,
                sender,
                receipts,
                data,
                child);
    }

    /**
     * Maps a message type to its data class. A null or unlisted type gives null, which leaves the
     * data EMPTY. The document answer type has its own entry, so it reads as
     * ChatMessageDataDocumentAnswer and not as the request class.
     */
    private static Class<? extends ChatMessageData> dataClass(String type) {
        if (type == null) {
            return null;
        }
        switch (type) {
            case ChatMessageData.TYPE_TEXT_MESSAGE:
                return ChatMessageDataText.class;
            case ChatMessageData.TYPE_IMAGE_MESSAGE:
                return ChatMessageDataImage.class;
            case ChatMessageData.TYPE_ANSWER:
                return ChatMessageDataAnswer.class;
            case ChatMessageData.TYPE_ANSWER_DOCUMENT:
                return ChatMessageDataDocumentAnswer.class;
            case ChatMessageData.TYPE_LINK:
                return ChatMessageDataLink.class;
            case ChatMessageData.TYPE_OPTION_PICKER:
                return ChatMessageDataOptionPicker.class;
            case ChatMessageData.TYPE_INFO:
                return ChatMessageDataInfo.class;
            case ChatMessageData.TYPE_FREE_FORM:
                return ChatMessageDataFreeForm.class;
            case ChatMessageData.TYPE_DOCUMENT:
                return ChatMessageDataDocument.class;
            case ChatMessageData.TYPE_INPUT_LIST:
                return ChatMessageDataMultipleSelection.class;
            case ChatMessageData.TYPE_VIDEO_CALL:
                return ChatMessageDataVideoCall.class;
            case ChatMessageData.TYPE_APPOINTMENT:
                return ChatAppointmentData.class;
            default:
                return null;
        }
    }

    /**
     * A missing key and JSON null both give null, and a number comes back as its text, so 42
     * becomes "42".
     */
    private static String string(JsonObject object, String key) {
        JsonElement element = object.get(key);
        return element == null || element.isJsonNull() ? null : element.getAsString();
    }
}
