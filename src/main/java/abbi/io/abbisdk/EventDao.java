package abbi.io.abbisdk;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

@Dao
public interface EventDao {

    /**
     * Returns every row of this group; an empty list when none match.
     */
    @Query("SELECT * FROM WMTranslation WHERE contextId = :name")
    List<NestedDataEntry> findByKey(String name);

    @Insert
    void insert(NestedDataEntry event);

    @Query("DELETE FROM WMTranslation")
    void deleteAll();
}
