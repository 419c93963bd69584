package com.pelsarix.sdk;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.ColorInt;

/**
 * Additional UI configuration for Chat.
 */
public final class PagerUIConfigChat implements Parcelable {

    /**
     * Rebuilds instances written by writeToParcel. The read side has no Context, so the avatar is
     * rebuilt against system resources.
     */
    public static final Parcelable.Creator<PagerUIConfigChat> CREATOR = new Parcelable.Creator<PagerUIConfigChat>() {
        @Override
        public PagerUIConfigChat createFromParcel(Parcel source) {
            return new PagerUIConfigChat(source);
        }

        @Override
        public PagerUIConfigChat[] newArray(int size) {
            return new PagerUIConfigChat[size];
        }
    };

    /**
     * Parsed once at class load. Six-digit forms get full alpha, so "#EAEAEA" becomes 0xFFEAEAEA.
     */
    private static final int DEFAULT_INCOMING_BG_COLOR = Color.parseColor("#EAEAEA");
    private static final int DEFAULT_INCOMING_TEXT_COLOR = Color.parseColor("#101D34");
    private static final int DEFAULT_OUTGOING_BG_COLOR = Color.parseColor("#0D47A1");
    private static final int DEFAULT_OUTGOING_TEXT_COLOR = Color.WHITE;

    private final ChatBubbleConfig incoming;
    private final ChatBubbleConfig outgoing;
    /**
     * May be null. Only a BitmapDrawable is carried across a Parcel; any other Drawable comes back
     * as null.
     */
    private final Drawable defaultIncomingAvatar;

    /**
     * Reads must follow the write order in writeToParcel: incoming, then outgoing, then the avatar
     * bitmap.
     */
    private PagerUIConfigChat(Parcel in) {
        incoming = in.readParcelable(ChatBubbleConfig.class.getClassLoader());
        outgoing = in.readParcelable(ChatBubbleConfig.class.getClassLoader());
        
        Bitmap bitmap = in.readParcelable(PagerUIConfigChat.class.getClassLoader());
        if (bitmap != null) {
            // No Context is available here, so the bitmap is wrapped with Resources.getSystem(). A
            // null bitmap means no avatar.
            defaultIncomingAvatar = new BitmapDrawable(Resources.getSystem(), bitmap);
        } else {
            defaultIncomingAvatar = null;
        }
    }

    private PagerUIConfigChat(ChatBubbleConfig incoming, ChatBubbleConfig outgoing,
                              Drawable defaultIncomingAvatar) {
        this.incoming = incoming;
        this.outgoing = outgoing;
        this.defaultIncomingAvatar = defaultIncomingAvatar;
    }

    /**
     * Creates an instance of {@link PagerUIConfigChat}.
     *
     * @param incoming               the incoming chat bubble config
     * @param outgoing               the outgoing chat bubble config
     * @param defaultIncomingAvatar  the default avatar for incoming chat bubble
     * @return a new instance of {@link PagerUIConfigChat}
     */
    public static PagerUIConfigChat create(ChatBubbleConfig incoming, ChatBubbleConfig outgoing,
                                           Drawable defaultIncomingAvatar) {
        // Arguments are stored as given, with no null checks.
        return new PagerUIConfigChat(incoming, outgoing, defaultIncomingAvatar);
    }

    /**
     * Creates default design config for the chat.
     *
     * @return a new instance of {@link PagerUIConfigChat}
     */
    public static PagerUIConfigChat createDefaultChatConfig(Context context) {
        Resources resources = context.getResources();
        Resources.Theme theme = context.getTheme();
        // Resolved against the caller's theme. If this resource does not inflate to a
        // BitmapDrawable, the avatar becomes null once the config passes through a Parcel.
        Drawable defaultAvatar = resources.getDrawable(R.drawable.pager_ic_avatar_neutral, theme);
        ChatBubbleConfig incoming = ChatBubbleConfig.create(DEFAULT_INCOMING_BG_COLOR, DEFAULT_INCOMING_TEXT_COLOR);
        ChatBubbleConfig outgoing = ChatBubbleConfig.create(DEFAULT_OUTGOING_BG_COLOR, DEFAULT_OUTGOING_TEXT_COLOR);
        return new PagerUIConfigChat(incoming, outgoing, defaultAvatar);
    }

    /**
     * Default avatar for incoming chat bubble
     *
     * @return the avatar
     */
    public Drawable defaultIncomingAvatar() {
        return defaultIncomingAvatar;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** @return Incoming bubble config */
    public ChatBubbleConfig incoming() {
        return incoming;
    }

    /** @return Outgoing bubble config */
    public ChatBubbleConfig outgoing() {
        return outgoing;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(incoming, flags);
        dest.writeParcelable(outgoing, flags);
        // Any non-bitmap Drawable, or null, is written as a null bitmap and read back as a null
        // avatar.
        dest.writeParcelable(defaultIncomingAvatar instanceof BitmapDrawable
                        ? ((BitmapDrawable) defaultIncomingAvatar).getBitmap()
                        : null,
                flags);
    }

    /**
     * Additional config for chat bubble.
     */
    public static final class ChatBubbleConfig implements Parcelable
    {
        /**
         * Creator for parcelable deserialization.
         */
        public static final Parcelable.Creator<ChatBubbleConfig> CREATOR =
                new Parcelable.Creator<ChatBubbleConfig>() {
                    @Override
                    public ChatBubbleConfig createFromParcel(Parcel source) {
                        return new ChatBubbleConfig(source);
                    }

                    @Override
                    public ChatBubbleConfig[] newArray(int size) {
                        return new ChatBubbleConfig[size];
                    }
                };

        @ColorInt
        private final int backgroundColor;
        @ColorInt
        private final int textColor;

        /**
         * Colors are packed ARGB ints and are not validated.
         */
        private ChatBubbleConfig(@ColorInt int backgroundColor, @ColorInt int textColor) {
            this.backgroundColor = backgroundColor;
            this.textColor = textColor;
        }

        /**
         * Order is background then text, matching writeToParcel.
         */
        private ChatBubbleConfig(Parcel in) {
            backgroundColor = in.readInt();
            textColor = in.readInt();
        }

        /**
         * Creates an instance of {@link ChatBubbleConfig}.
         *
         * @param backgroundColor  the background color of chat bubble
         * @param textColor        the text color of chat bubble
         * @return a new instance of {@link ChatBubbleConfig}
         */
        public static ChatBubbleConfig create(@ColorInt int backgroundColor,
                                              @ColorInt int textColor) {
            return new ChatBubbleConfig(backgroundColor, textColor);
        }

        /**
         * Exposes the background color of chat bubble.
         *
         * @return the background color
         */
        @ColorInt
        public int backgroundColor() {
            return backgroundColor;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Exposes the text color of chat bubble.
         *
         * @return the text color
         */
        @ColorInt
        public int textColor() {
            return textColor;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(backgroundColor);
            dest.writeInt(textColor);
        }
    }
}
