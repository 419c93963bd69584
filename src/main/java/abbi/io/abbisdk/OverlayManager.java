package abbi.io.abbisdk;

// SKELETON
public class OverlayManager {
    public static OverlayManager getInstance() { return null; }


}
