package abbi.io.abbisdk;

// SKELETON
public class ResetManager {
    public static ResetManager getInstance() { return null; }


}
