package abbi.io.abbisdk;

import java.util.List;

/** DAO of the WMUserData table (UserDataDao is its Room implementation). */
public interface UserDataStore {
    UserDataEntity findByKeyAndTableId(String key, String tableId);

    List<UserDataEntity> findByTableId(String tableId);

    void insert(UserDataEntity data);

    void update(UserDataEntity data);

    void insertOrReplace(UserDataEntity data);
}
