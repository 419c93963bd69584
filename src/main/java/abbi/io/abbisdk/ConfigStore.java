package abbi.io.abbisdk;

// SKELETON
public class ConfigStore {
    public static ConfigStore getInstance() { return null; }


}
