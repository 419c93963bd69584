package abbi.io.abbisdk;

// SKELETON
public class PersistentStore {
    public static PersistentStore getInstance() { return null; }


}
