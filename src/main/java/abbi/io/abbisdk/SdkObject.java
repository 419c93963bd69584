package abbi.io.abbisdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** An object power mode lets the user pick: its id, display name and kind. */
public class SdkObject {
    @Nullable public final String id;
    @Nullable public final String name;
    @NonNull public final String type;

    public SdkObject(@Nullable String id, @Nullable String name, @NonNull String type) {
        this.id = id;
        this.name = name;
        this.type = type;
    }

    @Nullable
    public String getId() {
        return id;
    }

    @Nullable
    public String getName() {
        return name;
    }

    @NonNull
    public String getType() {
        return type;
    }
}
