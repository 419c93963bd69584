/*
 * Room entity for table WMTranslation: one string value stored under the composite primary key of
 * contextId and key, so each pair appears at most once.
 */
package abbi.io.abbisdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.ColumnInfo;
import androidx.room.Entity;

/** A row of WMTranslation: one value of a nested data group (contextId), by key. */
@Entity(tableName = "WMTranslation", primaryKeys = {"contextId", "key"})
public class NestedDataEntry {

    @NonNull @ColumnInfo(name = "contextId")
    public String contextId;

    @NonNull @ColumnInfo(name = "key")
    public String key;

    // The only nullable column; the two key columns make up the primary key and must be set.
    @Nullable @ColumnInfo(name = "value")
    public String value;

    public NestedDataEntry(@NonNull String contextId, @NonNull String key, @Nullable String value) {
        this.contextId = contextId;
        this.key = key;
        this.value = value;
    }

    @NonNull
    public String getContextId() {
        return contextId;
    }

    @NonNull
    public String getKey() {
        return key;
    }

    @Nullable
    public String getValue() {
        return value;
    }
}
