/*
 * Stores SDK data in a lazily built Room database, in three areas. Per-user data groups are
 * UserDataEntity rows keyed by group name and user id, each holding one JSON document. Promotion
 * campaigns are CampaignEntry rows whose values are encrypted with CryptoHelper. Nested key/value
 * data are NestedDataEntry rows. User-group writes follow query, then parse (decrypting when the
 * row is flagged), then change the JSONObject, then serialize (encrypting when flagged), then
 * insertOrReplace. When encryption or the database is unavailable, savePromotion keeps plaintext
 * in memoryCache, and getStoredValue reads that cache only when the database yields nothing. Most
 * methods catch every exception, log it and return null or do nothing, so failures show up as
 * missing data.
 */
package abbi.io.abbisdk;

import abbi.io.abbisdk.db.WMDatabase;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

public class LocalDataStore {

   /**
    * Plaintext promotion data keyed by promotion id. It is written only by the synchronized
    * savePromotion fallback and read by getStoredValue.
    */
   public final Map<String , String > memoryCache = new HashMap<>();

   /**
    * Encrypts and decrypts campaign values, nested data values and user-group content flagged as
    * encrypted.
    */
   public final CryptoHelper preferences;

   public LocalDataStore(Context context){
        this.preferences = new CryptoHelper(context);
    }

    //region User data groups
    public void saveAll(Map<String, ?> preferences, String userId) {
        for (Map.Entry<String, ?> entry : preferences.entrySet()) {
            String name = entry.getKey();
            if (!"WalkMeUser".equals(name)) {
                Object object = entry.getValue();
                if (object instanceof String) {// only string values are stored
                    insertUserData(name, (String) object, SdkConfig.isInitialized(),userId);

                }
            }
        }
    }

    /**
     * Changes one key of a group's JSON document: a missing row becomes a new entity with empty
     * content, and content that is empty or cannot be parsed is replaced by a fresh object.
     * Example: stored {"a":1} plus key "b", value 2 gives {"a":1,"b":2}. With org.json, putting a
     * null value removes the key.
     */
    public void saveValue(String userId, String spName, String key, @Nullable Object value) {
        try {
            UserDataEntity udo = queryUserData(userId, spName);

            if(udo == null){
                udo = new UserDataEntity(spName, userId, "", SdkConfig.isInitialized());
            }

            JSONObject result = parseUserData(udo);

            if(result == null){
                result = new JSONObject();
            }

            result.put(key, value);

            saveUserData(udo, result);
        } catch (Exception e) {
            Logger2.error("something went wrong. spName: %s. key: %s. value: %s error: %s", spName, key, value, e.getMessage());
        }
    }

    /**
     * Merges a map into the JSON string stored under key: existing entries are kept, entries with
     * the same key are overwritten, and the result is stored back as a string, not as a nested
     * object. Example: stored "{\"x\":1}" plus {y=2} gives "{\"x\":1,\"y\":2}". A null map removes
     * the key.
     */
    public void saveMap(String userId, String spName, String key, @Nullable Map value) {

        try {
            UserDataEntity udo = queryUserData(userId, spName);

            if(udo == null){
                udo = new UserDataEntity(spName, userId, "", SdkConfig.isInitialized());
            }

            JSONObject result = parseUserData(udo);
            if(result == null) result = new JSONObject();
            JSONObject existingJson = new JSONObject();
            try {
                // If the stored value is not valid JSON, the error is logged and the merge starts
                // from an empty object, dropping the old entries.
                if(result.opt(key) != null){
                    existingJson = new JSONObject(result.opt(key).toString());
                }
            }catch (Exception e){
                Logger2.error("failed to create json "+e.getMessage());
            }

            if(value!=null) {
                // For this key, only PromotionRecord values are kept, each serialized through
                // toJson().toString(). Values of any other type are skipped.
                if(key.equals("ABBI_SDK_PROMOS")) {
                   Set set = value.keySet();
                    for (Object aSet : set) {
                        if(value.get(aSet) instanceof PromotionRecord){
                            PromotionRecord promo = (PromotionRecord)value.get(aSet);
                            existingJson.put(aSet.toString(),promo.toJson().toString());
                        }
                    }
                }else{
                    Set set = value.keySet();
                    for (Object aSet : set) {
                        existingJson.put(aSet.toString(),value.get(aSet));
                    }
                }
                result.put(key, existingJson.toString());
            }else{
                result.put(key, null);
            }

            saveUserData(udo, result);
        } catch (Exception e) {
            Logger2.error("something went wrong. spName: %s. key: %s. value: %s error: %s", spName, key, value, e.getMessage());
        }
    }

    //endregion


    //region Get user data

    @Nullable
    public Object getSavedValue(String userId, String spName, String key) {
        try {
            JSONObject savedPrefs = getSavedJson(userId, spName);

            // optString gives "" both for a missing key and for a stored empty string, and both
            // return null. Otherwise the raw value is returned, which may be a String, a Number or
            // a nested JSON type.
            if (savedPrefs == null || TextUtils.isEmpty(savedPrefs.optString(key))) {
                return null;
            }
            return savedPrefs.opt(key);
        } catch (Exception e) {
            Logger2.error(String.format("Failed to get object : %s : %s , %s ", spName, key, e.getMessage()));
            return null;
        }
    }

    @Nullable
    public Map<String, ?> getSavedMap(String userId, String spName) {
        try {
            Map<String, Object> map = new HashMap<>();

            JSONObject savedPrefs = getSavedJson(userId, spName);

            if (savedPrefs != null) {
                for (Iterator<String> iter = savedPrefs.keys(); iter.hasNext(); ) {
                    String key = iter.next();
                    map.put(key, savedPrefs.opt(key));
                }
                return map;
            }
        } catch (Exception e) {
            Logger2.error(e.getMessage());
        }
        return null;
    }

    @Nullable
    public String getSavedString(String userId, String spName, String key) {
        try {
            JSONObject savedPrefs = getSavedJson(userId, spName);

            // Same null rules as getSavedValue, but the value comes back in string form.
            if (savedPrefs == null || TextUtils.isEmpty(savedPrefs.optString(key))) {
                return null;
            }
            return savedPrefs.optString(key);
        } catch (Exception e) {
            Logger2.error(String.format("Failed to get object : %s : %s , %s ", spName, key, e.getMessage()));
            return null;
        }
    }

    /**
     * Expects the value under key to be a JSON string, as saveMap writes it, and parses it into an
     * object. A missing or empty value gives null; invalid JSON is logged and also gives null.
     */
    @Nullable
    public JSONObject getNestedJson(String userId, String spName, String key) {
        try {
            JSONObject savedPrefs = null;
            UserDataEntity udo = queryUserData(userId, spName);
            if(udo != null){
               savedPrefs = parseUserData(udo);
            }

            if (savedPrefs == null) {
                return null;
            }
            String groupData = savedPrefs.optString(key, "");
            if(!TextUtils.isEmpty(groupData)) {
                return new JSONObject(groupData);
            }
        } catch (Exception e) {
            Logger2.error(String.format("Failed to load data from shared preferences : %s", e.getMessage()));
        }
        return null;
    }

    /**
     * Returns null when the database is unavailable, when there is no row, or when the content is
     * empty or cannot be decrypted or parsed.
     */
    public JSONObject getSavedJson(String userId , @NonNull String spName) {
        try {
            UserDataEntity userDataObject = queryUserData(userId, spName);
            if(userDataObject!=null){
               return parseUserData(userDataObject);
            }
        } catch (Exception e) {
            Logger2.error("failed to get data " + e.getMessage());
        }
        return null;
    }

    @Nullable
    public String getStoredValue(@NonNull String pid) {

        String value = null;

        WMDatabase db = getDatabase();

        if(db != null){
            try {
                List<CampaignEntry> campaigns = db.campaignDao().findById(pid);
                CampaignEntry camp = null;
                if(campaigns.size() > 0){
                    camp = campaigns.get(0);
                }
                if (camp != null) {
                    value = preferences.decrypt(camp.getValue());
                }
            } catch (Exception e) {
                Logger2.error(e.getMessage());
            }
        }

        // try to load it from memory cache
        if (value == null) {
            if (memoryCache.containsKey(pid)) {
                value = memoryCache.get(pid);
            }
        }

        return value;
    }

    @Nullable
    public String getCachedPromotion(String pid) {
        String cached = null;
        WMDatabase db = getDatabase();
        if(db != null){
           cached = db.campaignDao().findCachedPromotion(pid);
        }
        return cached;
    }

    @Nullable
    public Map<String, String> getStringMap(@NonNull String pid){

        Map<String, String> values = null;

            WMDatabase db = getDatabase();
            if(db != null){
                try {
                    List<NestedDataEntry> value = db.nestedDataDao().findByKey(pid);
                    if (value != null && !value.isEmpty()) {
                        values = new HashMap<>();
                        for (NestedDataEntry item : value) {
                            values.put(item.getKey(),preferences.decrypt(item.getValue()));
                        }
                    }
                } catch (Exception e) {
                    Logger2.error(e.getMessage());
                }
            }
        return values;
    }

    //endregion

    //region Save user data groups

    public void insertUserData(@NonNull String spName, String value, boolean exists, String userId) {
        try {
             WMDatabase db = getDatabase();
             if(db != null)
                 db.userDataDao().insert(new UserDataEntity(spName, userId, value, exists));
        } catch (Exception e) {
            Logger2.error("failed to insert and save data " + e.getMessage());
        }
    }

    /**
     * Encrypts only when the entity is flagged. If encryption returns null, the entity keeps its
     * previous content, and that old content is what insertOrReplace writes.
     */
    public final void saveUserData(UserDataEntity userDataEntity,JSONObject newJson){
       try {
           WMDatabase db= getDatabase();
           if (db != null) {

               String encryptedValue;
               if (userDataEntity.isEncrypted()) {
                   encryptedValue =  preferences.encrypt(newJson.toString());
                   if(encryptedValue != null){
                       userDataEntity.setContent(encryptedValue);
                   }
               } else {
                   encryptedValue = newJson.toString();
                   userDataEntity.setContent(encryptedValue);
               }
               db.userDataDao().insertOrReplace(userDataEntity);
           }
       }catch (Exception e){
           Logger2.error("failed to dave data " + e.getMessage());

       }
    }

    /**
     * The DAO takes the group name first and the user id second, the reverse of this method's
     * parameters.
     */
    public final UserDataEntity queryUserData(@NonNull String userId, @NonNull String NamePerfix){
        try {
            WMDatabase db = getDatabase();
            if (db != null) {
                return db.userDataDao().findByKeyAndTableId(NamePerfix, userId);
            }
        } catch (Exception e) {
            Logger2.error("failed to getWMUserDataObject " + e.getMessage());
        }
        return null;
    }

    /**
     * Moves every row of the old user id to the new id with one update per row. There is no catch,
     * so an exception propagates and leaves earlier rows already moved.
     */
    public void updateAllUserData(String oldUserId, String newUserId) {
        WMDatabase db = getDatabase();
        if(db != null) {
            List<UserDataEntity> userDataObjectList = db.userDataDao().findByTableId(oldUserId);
            if (userDataObjectList != null) {
                for (UserDataEntity userDataEntity : userDataObjectList) {
                    userDataEntity.setTableId(newUserId);
                    db.userDataDao().update(userDataEntity);
                }
            }
        }
    }

    /**
     * Returns null for a null entity, for empty content, or when decryption or JSON parsing fails.
     */
    public final JSONObject parseUserData(UserDataEntity userDataEntity){

        if(userDataEntity!=null){
            try{
                String member;
                if (userDataEntity.isEncrypted()) {
                    member =  preferences.decrypt(userDataEntity.getContent());
                } else {
                    member = userDataEntity.getContent();
                }

                if(!TextUtils.isEmpty(member)){
                    return new JSONObject(member);
                }

            }catch (Exception e){
                Logger2.error("failed to get data " + e.getMessage());
            }
        }
        return null;
    }

    //endregion




    //region promotions

    public synchronized void savePromotion(String id, @Nullable String campaignId, @Nullable String  type, String data) {
        try {
            WMDatabase db = getDatabase();
            String value = preferences.encrypt(data);
            // A null encryption result or no database sends the plaintext to memoryCache instead.
            if (value == null || db == null) {
                memoryCache.put(id, data);
                return;
            }

            List<CampaignEntry> campaigns = db.campaignDao().findById(id);
            CampaignEntry campaignEntry = null;

            if(campaigns.size() > 0){
                campaignEntry = campaigns.get(0);
            }

            if (campaignEntry == null) {
               db.campaignDao().insert(new CampaignEntry(id, campaignId, type , value));
            } else {
                 campaignEntry.setCampaignId(campaignId == null ?  "-1" : campaignId);
                 campaignEntry.setValue(value);
                 db.campaignDao().update(campaignEntry);
            }
        } catch (Exception e) {
            Logger2.error(e.getMessage());
        }
    }

    /**
     * Changes only the type of an existing row; a missing id is a no-op.
     */
    public synchronized void updateStoredValue(@NonNull String id, String type) {
        try {

            WMDatabase db = getDatabase();
            if (db != null) {
                List<CampaignEntry> campaigns = db.campaignDao().findById(id);
                CampaignEntry campaignEntry = null;

                if(campaigns.size() > 0){
                    campaignEntry = campaigns.get(0);
                }

                if (campaignEntry != null) {
                    campaignEntry.setType(type);
                    db.campaignDao().update(campaignEntry);
                }
            }
        } catch (Exception e) {
            Logger2.error(e.getMessage());
        }
    }

    /**
     * True when there is no database, no row, or a saved id that is null or "-1", or when the ids
     * differ and the incoming id is not "-1". Examples: saved "5", incoming "7" gives true; saved
     * "5", incoming "-1" gives false; "5" and "5" give false. Nothing is caught here.
     */
    public boolean shouldUpdate(@NonNull String promoId, @NonNull String campaignId) {
        WMDatabase db = getDatabase();
        if(db == null){
            return true;
        }
        List<CampaignEntry> campaigns = db.campaignDao().findById(promoId);
        CampaignEntry camp = null;
        if(campaigns.size() > 0){
            camp = campaigns.get(0);
        }
        String savedCampaignId = null;
        if (camp != null) {
            savedCampaignId = camp.getCampaignId();
        }
        return  savedCampaignId == null || savedCampaignId.equals("-1") || (!savedCampaignId.equals(campaignId) && !campaignId.equals("-1"));
    }

    //endregion

    @Nullable
    public volatile WMDatabase database;

    private final Object databaseLock = new Object();

    @Nullable
    public final WMDatabase getDatabase() {
        if (database == null) {
            synchronized (databaseLock) {
                if (database == null) {
                    try {
                        Context context = ViewUtils2.getAppContext();
                        if(context!=null) {
                            RoomDatabase.Builder builder = Room.databaseBuilder(context, WMDatabase.class, "walkme");
                            builder.fallbackToDestructiveMigration();
                            database = (WMDatabase) builder.build();
                        }
                    } catch (Exception e) {
                        Logger2.error(e.getMessage());
                    }
                }
            }
        }
        return database;
    }
   
    /**
     * Runs later on TaskExecutors, reading the set only when the task runs. Only database rows are
     * deleted; memoryCache entries for these ids stay.
     */
    public void removePromotions(final Set<String> toDelete) {
        TaskExecutors.executeParallel(new Runnable() {
            @Override
            public void run() {
                try{
                    WMDatabase db = getDatabase();
                    if(db!=null){
                        db.campaignDao().deleteByIds(new ArrayList<String>(toDelete));
                    }

                }catch (Exception e){
                    Logger2.error("failed to cleanSavedPromotions " + e.getMessage());
                }
            }
        });

    }

    /**
     * Replaces all nested data: deleteAll runs first, then each top-level JSON-object value adds
     * one row per inner key, with its value encrypted as a string. Example: {"g":{"a":"1","b":2}}
     * gives rows (g,a,enc("1")) and (g,b,enc("2")). Non-object top-level values are skipped. An
     * exception after deleteAll leaves only the rows inserted so far.
     */
    public synchronized void saveNestedData(JSONObject nestedData) {
        try {
            WMDatabase db= getDatabase();
            if(db!=null){
                db.nestedDataDao().deleteAll();
                Iterator it = nestedData.keys();
                while ( it.hasNext()) {
                    String key = (String) it.next();
                    JSONObject value = nestedData.optJSONObject(key);
                    if (value != null) {
                        Iterator it2 =  value.keys();
                        while ( it2.hasNext()) {
                            String k = (String) it2.next();
                            String v = value.optString(k);
                            db.nestedDataDao().insert(new NestedDataEntry(key, k,  preferences.encrypt(v)));
                        }
                    }
                }
            }
        } catch (Exception e) {
            Logger2.error(e.getMessage());
        }
    }

}
