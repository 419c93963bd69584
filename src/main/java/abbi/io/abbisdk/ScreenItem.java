package abbi.io.abbisdk;

import androidx.annotation.Nullable;

/** A captured screen of the app, as the power-mode segmentation call lists it. */
public class ScreenItem {

    @Nullable private String id;
    @Nullable private String name;
    @Nullable private String type;
    private long modificationTs;
    @Nullable private String data;

    /** The screen's capture data (JSON text). */
    @Nullable
    public String getData() {
        return data;
    }

    public void setData(@Nullable String data) {
        this.data = data;
    }

    @Nullable
    public String getId() {
        return id;
    }

    public void setId(@Nullable String id) {
        this.id = id;
    }

    @Nullable
    public String getName() {
        return name;
    }

    public void setName(@Nullable String name) {
        this.name = name;
    }

    /** The display label: the name. */
    @Nullable
    public String getLabel() {
        return name;
    }

    @Nullable
    public String getType() {
        return type;
    }

    public void setType(@Nullable String type) {
        this.type = type;
    }

    public long getTime() {
        return modificationTs;
    }

    public void setModificationTs(long modificationTs) {
        this.modificationTs = modificationTs;
    }
}
