package abbi.io.abbisdk;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

@Dao
public interface EventDao {

    /**
     * Returns every row with this name; an empty list when none match.
     */
    @Query("SELECT * FROM event WHERE name = :name")
    List<EventRecord> findByKey(String name);

    @Insert
    void insert(EventRecord event);

    @Query("DELETE FROM event")
    void deleteAll();
}
