package abbi.io.abbisdk;

// SKELETON
public class ActionMenu {
    public static class MenuEntry {
    }
}
