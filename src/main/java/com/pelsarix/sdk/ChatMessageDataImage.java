/*
 * Holds an image message's data as Gson reads it, with the dimensions kept in a nested Size
 * object.
 */
package com.pelsarix.sdk;

import com.google.gson.annotations.SerializedName;

/** Data of an "image_message": the image url and its size in pixels. */
final class ChatMessageDataImage implements ChatMessageData {
    @SerializedName("url")
    private String url;
    /**
     * Null when the data has no "size" object, and a size that lacks one key reads 0 for it.
     */
    @SerializedName("size")
    private Size size;

    @Override public String type() {
        return TYPE_IMAGE_MESSAGE;
    }

    public String imageUrl() {
        return url;
    }

    public Size size() {
        return size;
    }

    static final class Size {
        @SerializedName("width")
        private int width;
        @SerializedName("height")
        private int height;

        public int width() {
            return width;
        }

        public int height() {
            return height;
        }
    }
}
