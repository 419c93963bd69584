package abbi.io.abbisdk;

// SKELETON
public class FilterManager {
    public static FilterManager getInstance() { return null; }


}
