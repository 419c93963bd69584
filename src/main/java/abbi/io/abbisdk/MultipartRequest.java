/*
 * Sends a multipart/form-data POST over an HttpURLConnection and collects the text reply. The
 * constructor opens the connection, sets the headers (including the part boundary) and opens the
 * request body with a PrintWriter over it. writeFilePart appends one file part, writing the header
 * text through the writer and the file bytes straight to the underlying stream. readResponseLines
 * closes the body with the final boundary and reads the reply. Calls must run in that order:
 * constructor, any number of writeFilePart calls, then readResponseLines once, since it closes the
 * writer and disconnects.
 */
package abbi.io.abbisdk;

import androidx.annotation.Nullable;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

public class MultipartRequest {

    public final String boundary;
    public HttpURLConnection connection;
    public OutputStream outputStream;
    public PrintWriter writer;

    public MultipartRequest(String requestURL, String charset, @Nullable String apiKey, @Nullable String auth)
            throws IOException {
        // The boundary is the current millisecond clock value between two runs of three equals
        // signs. The same string goes into the Content-Type header and into every part delimiter,
        // so the two must stay in step.
        boundary = "===" + System.currentTimeMillis() + "===";

        URL url = new URL(requestURL);
        connection = (HttpURLConnection) url.openConnection();
        SslConfig.apply(connection);
        connection.setUseCaches(false);
        connection.setDoOutput(true);    // indicates POST method
        connection.setDoInput(true);
        connection.setRequestProperty("Content-Type",
                "multipart/form-data; boundary=" + boundary);
        connection.setRequestProperty("User-Agent", "ABBI SDK Agent");
        if (auth != null) {
            connection.setRequestProperty("auth", auth);
        }
        if (apiKey != null) {
            connection.setRequestProperty("X-ABBI-KEY", apiKey);
        }
        connection.setRequestProperty("OS", "Android");
        // Opening the output stream connects, so every request header has to be set before this
        // point.
        outputStream = connection.getOutputStream();
        // Auto-flush only acts on println, printf and format, not on append, which is why the part
        // methods flush by hand.
        writer = new PrintWriter(new OutputStreamWriter(outputStream, charset),
                true);

    }


    public void writeFilePart(String fieldName, File uploadFile, String fileName) throws IOException {
        FileInputStream inputStream = null;
        try {
            writer.append("--").append(boundary).append("\r\n");
            writer.append(
                    "Content-Disposition: form-data; name=\"").append(fieldName)
                    .append("\"; filename=\"").append(fileName)
                    .append("\"").append("\r\n");
            writer.append(
                    "Content-Type: "
                            + URLConnection.guessContentTypeFromName(fileName))
                    .append("\r\n");
            writer.append("Content-Transfer-Encoding: binary").append("\r\n");
            writer.append("\r\n");
            // The header text sits in the writer's buffer, so it must be flushed before raw bytes
            // go to outputStream, or the file data would land ahead of its own headers.
            writer.flush();

            byte[] buffer = new byte[4096];
            int bytesRead;
            inputStream = new FileInputStream(uploadFile);
            while ((bytesRead = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, bytesRead);
            }

            outputStream.flush();
            inputStream.close();

            // This CRLF ends the file data, so the next delimiter or the closing boundary starts
            // on its own line.
            writer.append("\r\n");
            writer.flush();
        } catch (Exception e) {
            // On any failure the connection is dropped, so this request can't be used any further,
            // and the exception still reaches the caller.
            connection.disconnect();
            throw e;
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Exception ignored) {
                }
            }
        }
    }

    public List<String> readResponseLines() {
        BufferedReader reader = null;
        List<String> list = new ArrayList<>();
        try {
            writer.append("\r\n").flush();
            // The closing delimiter is the boundary with two extra dashes at the end, which marks
            // the last part of the body.
            writer.append("--").append(boundary).append("--").append("\r\n");
            // Closing the writer also closes the request body, so no parts can follow. Anything
            // other than HTTP 200, or any error, yields an empty list. Every path
            // disconnects.
            writer.close();

            if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                reader = new BufferedReader(new InputStreamReader(
                        connection.getInputStream(), Charset.defaultCharset()));
                String line;
                while ((line = reader.readLine()) != null) {
                    list.add(line);
                }
                reader.close();
                connection.disconnect();
            }
        } catch (Exception ignored) {
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (Exception ignored) {
                }
            }
            connection.disconnect();
        }
        return list;
    }
}
