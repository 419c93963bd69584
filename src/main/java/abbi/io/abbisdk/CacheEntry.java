/*
 * Room entity that stores one name/value string pair under an integer primary key. The constructor
 * and setter turn a null argument into an empty string, so both non-null columns always hold a
 * value.
 */
package abbi.io.abbisdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class CacheEntry {

    @PrimaryKey
    public int key;

    @NonNull
    @ColumnInfo
    public final String name;

    @NonNull
    @ColumnInfo
    public String value;

    public CacheEntry(@Nullable String name, @Nullable String value) {
        this.name = name == null ? "" : name;
        this.value = value == null ? "" : value;
    }

    @NonNull
    public String getName() {
        return name;
    }


    @NonNull
    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value == null ? "" : value;
    }
}
