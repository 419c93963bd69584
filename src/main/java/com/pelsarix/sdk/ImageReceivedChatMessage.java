/*
 * Incoming image chat message that takes its URL and pixel size from a socket message's image
 * data. It carries them through Parcel and names ImageReceivedChatWidget as its display class.
 */
package com.pelsarix.sdk;

import android.os.Parcel;

final class ImageReceivedChatMessage extends ReceivedChatMessage {
    public static final Creator<ImageReceivedChatMessage> CREATOR = new Creator<ImageReceivedChatMessage>() {
        @Override
        public ImageReceivedChatMessage createFromParcel(Parcel in) {
            return new ImageReceivedChatMessage(in);
        }

        @Override
        public ImageReceivedChatMessage[] newArray(int size) {
            return new ImageReceivedChatMessage[size];
        }
    };
    private final String imageUrl;
    private final int width;
    private final int height;

    /**
     * Reads the fields in the order writeToParcel writes them, after the superclass's own fields.
     */
    private ImageReceivedChatMessage(Parcel in) {
        super(in);
        this.imageUrl = in.readString();
        this.width = in.readInt();
        this.height = in.readInt();
    }

    /**
     * The cast throws ClassCastException unless the socket message carries image data; a missing
     * size leaves width and height at 0.
     */
    public ImageReceivedChatMessage(SocketMessage message) {
        super(message);

        ChatMessageDataImage image = (ChatMessageDataImage) message.data();
        String url = image.imageUrl();

        ChatMessageDataImage.Size size = image.size();
        int width = size != null ? size.width() : 0;
        int height = size != null ? size.height() : 0;

        this.imageUrl = url;
        this.width = width;
        this.height = height;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int height() {
        return height;
    }

    public String imageUrl() {
        return this.imageUrl;
    }

    @Override
    public Class<? extends ChatWidget<? extends ChatMessage>> modelClass() {
        return ImageReceivedChatWidget.class;
    }

    /**
     * The source opened on tap is the remote URL itself.
     */
    public String source() {
        return imageUrl();
    }

    public int width() {
        return width;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.imageUrl);
        dest.writeInt(this.width);
        dest.writeInt(this.height);
    }
}
