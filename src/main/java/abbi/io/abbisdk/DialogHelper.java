package abbi.io.abbisdk;

// SKELETON
public class DialogHelper {
    public interface LoginCallback {
    }
}
