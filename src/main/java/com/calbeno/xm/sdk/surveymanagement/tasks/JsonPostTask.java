/*
 * Sends a JSON body by HTTP POST and turns only the response code into a result.
 * openPostConnection writes the body while setting up the connection; doRequest then connects,
 * reads the code and hands it to handleResponseCode, which subclasses supply. Timeout and I/O
 * failures are logged and stored in thrown, leaving the result null, and the connection is always
 * disconnected in the finally block.
 */
package com.calbeno.xm.sdk.surveymanagement.tasks;

import com.calbeno.xm.sdk.common.Logging;
import com.calbeno.xm.sdk.common.constants.LogTags;
import com.calbeno.xm.sdk.common.storyEngine.tasks.HttpAsyncTask;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.Locale;

public class JsonPostTask<T> extends HttpAsyncTask<T> {

    /**
     * Must be set before doRequest runs, because the body is encoded and written without checking.
     */
    String requestBody;

    public JsonPostTask(RequestMethod method, String url) {
        super(method, url);
    }

    public void setRequestBody(String requestBody) {
        this.requestBody = requestBody;
    }

    private String getRequestBody() {
        return this.requestBody;
    }

    @Override
    public T doRequest(String url) {
        T returnResult = null;
        HttpURLConnection connection = null;

        try {

            try {

                // Create connection
                connection = openPostConnection(url);

                // Let's make our request
                connection.connect();
                int returnCode = connection.getResponseCode();

                // Locale.CANADA fixes the number formatting of the logged code.
                Logging.log(Logging.LogLevel.INFO, LogTags.TRIGGER_CODE, String.format(Locale.CANADA, "HTTP POST to %s returned code: %d", url, returnCode));

                returnResult = handleResponseCode(returnCode);

            } catch (SocketTimeoutException ex) {
                Logging.log(Logging.LogLevel.ERROR, LogTags.TRIGGER_CODE, String.format(Locale.CANADA, "Attempted HTTP POST to: %s socket timed out", url));
                Logging.log(Logging.LogLevel.ERROR, LogTags.TRIGGER_CODE, ex.getMessage(), ex);
                thrown = ex;
            } catch (IOException ex) {
                ex.printStackTrace();
                Logging.log(Logging.LogLevel.ERROR, LogTags.TRIGGER_CODE, String.format(Locale.CANADA, "Attempted HTTP POST to: %s", url));
                Logging.log(Logging.LogLevel.ERROR, LogTags.TRIGGER_CODE, ex.getMessage(), ex);
                thrown = ex;
            }

        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }

        return returnResult;
    }

    /**
     * Opening the output stream already connects, so the later connect() in doRequest has no
     * further effect.
     */
    private HttpURLConnection openPostConnection(String url) throws IOException {
        HttpURLConnection connection;
        connection = (HttpURLConnection) (new URL(url)).openConnection();
        setCommonRequestProperties(connection);
        connection.setDoOutput(true);
        connection.setRequestMethod("POST");
        connection.setRequestProperty("Content-Type", "application/json");
        connection.setRequestProperty("Accept", "application/json");

        try {
            OutputStream os = connection.getOutputStream();
            try {
                // Encoded as UTF-8 to match the JSON content type.
                byte[] input = getRequestBody().getBytes("utf-8");
                os.write(input, 0, input.length);
            } finally {
                os.close();
            }
        } catch (IOException ex) {
            // The caller has not yet received the connection, so its finally block could not
            // disconnect it; it is closed here before rethrowing.
            connection.disconnect();
            throw ex;
        }
        return connection;
    }

    // Subclasses supply the result for a response code
    public T handleResponseCode(int returnCode) {
        throw null;
    }

    @Override
    public T processResponse(InputStream responseStream, int returnCode) {
        try {
            // Discard everything we read, but close the stream
            responseStream.close();
        } catch (IOException ex) {
            // Ignore errors when closing streams
        }
        return null;
    }
}
