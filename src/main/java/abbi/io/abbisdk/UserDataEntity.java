package abbi.io.abbisdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** A row of WMUserData: one user-data group (key) of one user (tableId), possibly encrypted. */
@Entity(tableName = "WMUserData")
public class UserDataEntity {

    @PrimaryKey(autoGenerate = true)
    public int uid;

    @NonNull @ColumnInfo(name = "key")
    public String key;

    @NonNull @ColumnInfo(name = "tableId")
    public String tableId;

    @NonNull @ColumnInfo(name = "content")
    public String content;

    @ColumnInfo(name = "encrypted")
    public boolean encrypted;

    public UserDataEntity(@Nullable String key, @Nullable String tableId, @Nullable String content, boolean encrypted) {
        this.key = key == null ? "" : key;
        this.tableId = tableId == null ? "" : tableId;
        this.content = content == null ? "" : content;
        this.encrypted = encrypted;
    }

    @NonNull
    public String getKey() {
        return key;
    }

    @NonNull
    public String getTableId() {
        return tableId;
    }

    public void setTableId(@NonNull String tableId) {
        this.tableId = tableId;
    }

    @NonNull
    public String getContent() {
        return content;
    }

    public void setContent(@Nullable String content) {
        this.content = content == null ? "" : content;
    }

    public boolean isEncrypted() {
        return encrypted;
    }
}
