package abbi.io.abbisdk;

// SKELETON
public class LocalStorage {
    public static LocalStorage getInstance() { return null; }


}
