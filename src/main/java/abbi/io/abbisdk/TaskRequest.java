package abbi.io.abbisdk;

import android.os.AsyncTask;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads one of the app's language lists and keeps it under its key
 * (PreferenceStore group "ABBI_SDK_LANGUAGE_LISTS"); the callback runs whether or not it worked.
 */
public class TaskRequest extends AsyncTask<Void, Void, Void> {

    private final String key;
    private final String url;
    private final TaskCallback callback;

    public TaskRequest(String key, String url, TaskCallback callback) {
        this.key = key;
        this.url = url;
        this.callback = callback;
    }

    @Override
    protected Void doInBackground(Void... voids) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(HttpRequest.TIMEOUT_MS);
            connection.setReadTimeout(HttpRequest.TIMEOUT_MS);
            if (connection.getResponseCode() / 100 == 2) {
                InputStream in = connection.getInputStream();
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
                in.close();
                PreferenceStore.getInstance().write("ABBI_SDK_LANGUAGE_LISTS", key, out.toString("UTF-8"));
            }
        } catch (Exception e) {
            Logger2.error("failed to load list " + key + ": " + e.getMessage());
        } finally {
            if (connection != null) connection.disconnect();
            callback.onTaskCompleted(key);
        }
        return null;
    }
}
