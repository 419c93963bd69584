package abbi.io.abbisdk;

// SKELETON
public class ConfigHolder {
    public static ConfigHolder getInstance() { return null; }


}
