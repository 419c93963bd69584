/*
 * Outgoing image message that may point both at a local temp file and at the uploaded URL,
 * preferring the file while it is set. Fields are fixed except the temp file, which clearTempFile
 * drops. State changes go through error, retry and merge, each returning a new copy. All fields
 * travel through Parcel, the file as a Serializable.
 */
package com.pelsarix.sdk;

import android.os.Parcel;

import java.io.File;

final class ImageSentChatMessage extends SentChatMessage implements MergeableMessage {
    public static final Creator<ImageSentChatMessage> CREATOR = new Creator<ImageSentChatMessage>() {
        @Override
        public ImageSentChatMessage createFromParcel(Parcel in) {
            return new ImageSentChatMessage(in);
        }

        @Override
        public ImageSentChatMessage[] newArray(int size) {
            return new ImageSentChatMessage[size];
        }
    };
    private final String url;
    private final int width;
    private final int height;
    /**
     * Left mutable so a failed local display can fall back to the URL by clearing it.
     */
    private File tempFile;

    /**
     * Local-only message created before upload: url stays null, so source can only come from the
     * file.
     */
    public ImageSentChatMessage(String id, State state, File tempFile, int width, int height) {
        super(id, state);

        this.url = null;
        this.tempFile = tempFile;
        this.width = width;
        this.height = height;
    }
    
    private ImageSentChatMessage(String id, String clientMessageId, long time, String triageId, State state, String url, File tempFile, int width, int height) {
        super(id, clientMessageId, time, triageId, state);
        this.url = url;
        this.tempFile = tempFile;
        this.width = width;
        this.height = height;
    }

    private ImageSentChatMessage(Parcel in) {
        super(in);
        this.url = in.readString();
        this.tempFile = (File) in.readSerializable();
        this.width = in.readInt();
        this.height = in.readInt();
    }

    public ImageSentChatMessage(SocketMessage message) {
        this(message, null);
    }

    public ImageSentChatMessage(SocketMessage message, File tempFile) {
        super(message);

        ChatMessageDataImage image = (ChatMessageDataImage) message.data();
        String url = image.imageUrl();
        ChatMessageDataImage.Size size = image.size();
        int width = size != null ? size.width() : 0;
        int height = size != null ? size.height() : 0;

        this.url = url;
        this.tempFile = tempFile;
        this.width = width;
        this.height = height;
    }

    /**
     * The same instance, or any other class, returns this unchanged. The copy that compares lower
     * or equal gives id, time, triage id and size, and its url and file win when non-null. State
     * is SENT if either side is SENT, else that copy's state. Example: this is SENDING with a file
     * and no url, the other is SENT with a url; the result is SENT with both file and url. When
     * compareTo returns 0 both roles fall to this.
     */
    @Override
    public ImageSentChatMessage merge(ChatMessage message) {

        if (this == message)
            return this;

        if (message.getClass() != ImageSentChatMessage.class)
            return this;

        ImageSentChatMessage sentMessage = compareTo(message) <= 0 ? this : (ImageSentChatMessage) message;
        ImageSentChatMessage receivedMessage = compareTo(message) < 0 ? (ImageSentChatMessage) message : this;

        State state = sentMessage.state() != State.SENT && receivedMessage.state() != State.SENT ? sentMessage.state() : State.SENT;
        String url = sentMessage.url != null ? sentMessage.url : receivedMessage.url;
        File file = sentMessage.tempFile != null ? sentMessage.tempFile : receivedMessage.tempFile;

        return new ImageSentChatMessage(
                sentMessage.id(), sentMessage.clientMessageId(), sentMessage.time(), sentMessage.triageId(), state, url, file,
                sentMessage.width, sentMessage.height
        );
    }

    public void clearTempFile() {
        this.tempFile = null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public ImageSentChatMessage error() {
        return new ImageSentChatMessage(
                id(), clientMessageId(), time(), triageId(), State.ERROR, url, tempFile, width, height
        );
    }

    public int height() {
        return height;
    }

    @Override
    public Class<? extends ChatWidget<? extends ChatMessage>> modelClass() {
        return ImageSentChatWidget.class;
    }

    public ImageSentChatMessage retry() {
        return new ImageSentChatMessage(
                id(), clientMessageId(), time(), triageId(), State.SENDING, url, tempFile, width, height
        );
    }

    /**
     * Shows the local file's URI before the upload URL is known; returns null when neither is set.
     */
    public String source() {
        return tempFile() != null ? FileUtils.obtainFileUri(tempFile()) : url;
    }

    public File tempFile() {
        return tempFile;
    }

    public String url() {
        return url;
    }

    public int width() {
        return width;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.url);
        dest.writeSerializable(this.tempFile);
        dest.writeInt(this.width);
        dest.writeInt(this.height);
    }
}
