package abbi.io.abbisdk;

// SKELETON
public class PlaceholderLocalizer {
    public static PlaceholderLocalizer getInstance() { return null; }


}
