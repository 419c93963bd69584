package abbi.io.abbisdk;

// SKELETON
public class BasePreviewView {
    public static class Listener {
    }
}
