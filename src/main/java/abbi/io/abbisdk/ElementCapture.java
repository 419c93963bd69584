package abbi.io.abbisdk;

// SKELETON
public class ElementCapture {
    public interface ImageLoadCallback {
    }
}
