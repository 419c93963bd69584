/*
 * Plain holder for one goal: its id, name, type, last modification time and the enabled and
 * selected flags, all set and read through the accessors with no checks. Unset fields stay null, 0
 * or false.
 */
package abbi.io.abbisdk;

import androidx.annotation.Nullable;

/** A goal (tracked event) of the app, as the power-mode goals call lists it; type "RBG" is rule based. */
public class EventObject {

    @Nullable private String id;
    @Nullable private String name;
    @Nullable private String type;
    private long modificationTs;
    private boolean enabled;
    private boolean selected;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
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
        // Same value as getName, since there is no separate label field, so setName changes both.
        return name;
    }

    @Nullable
    public String getType() {
        return type;
    }

    public void setType(@Nullable String type) {
        this.type = type;
    }

    /**
     * Returns the value stored by setModificationTs, so time and modification timestamp are one
     * field; it is 0 until set.
     */
    public long getTime() {
        return modificationTs;
    }

    public void setModificationTs(long modificationTs) {
        this.modificationTs = modificationTs;
    }
}
