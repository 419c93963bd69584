package abbi.io.abbisdk;

public interface TaskCallback {
    void onTaskCompleted(String key);
}
