/*
 * Room database entity for one campaign record, with a name, a campaign id, a type and a value
 * stored as non-null columns keyed by rowId. The constructor replaces null arguments with defaults
 * so no column starts null.
 */
package abbi.io.abbisdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public
class CampaignEntry
{
    public void setValue(@NonNull String value)
    {
        this.value = value;
    }

    public void setType(@NonNull String type)
    {
        this.type = type;
    }

    @PrimaryKey public int rowId;

    @NonNull public String getValue()
    {
        return value;
    }

    @NonNull public String getType()
    {
        return type;
    }

    @NonNull public String getName()
    {
        return name;
    }

    @NonNull public String getCampaignId() {
        return campaignId;
    }

    public void setCampaignId(@NonNull String campaignId) {
        this.campaignId = campaignId;
    }
    @NonNull @ColumnInfo public String value;
    @NonNull @ColumnInfo public String type;
    @NonNull @ColumnInfo public String campaignId;
    /**
     * Final with no setter, so the name is fixed at construction.
     */
    @NonNull @ColumnInfo public final String name;

    public CampaignEntry(@Nullable String name, @Nullable String campaignId, @Nullable String type, @Nullable String value)
    {
        this.name = name == null ? "" :  name;
        // A null campaign id becomes "-1" rather than the empty string used for the other columns.
        this.campaignId = campaignId == null ? "-1" : campaignId;
        this.type = type == null ? "" : type;
        this.value = value == null ? "" : value;
    }
}
