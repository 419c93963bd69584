package abbi.io.abbisdk;

// SKELETON
public class EventTracker {
    public static EventTracker getInstance() { return null; }


}
