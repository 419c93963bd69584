/*
 * Uploads a file to the images endpoint through one ApiClient, built at construction from the
 * given base URL, default headers and HTTP client. Both upload overloads end in the same POST
 * call, which turns the reply into an UploadFileResponse.
 */
package com.pelsarix.sdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.util.Map;

final class RealStashApi implements StashApi {

    private static final String FILE_PART_NAME = "file";
    final static String POST_IMAGES = "images";
    private final ApiClient apiClient;

    public RealStashApi(Map<String, String> defaultHeaders, String baseUrl, HttpClient httpClient) {
        apiClient = new ApiClient.Builder(baseUrl)
                .addDefaultHeaders(defaultHeaders)
                .httpClient(httpClient)
                .build();
    }

    @Override public UploadFileResponse uploadFile(@NonNull File file) {
        // Delegates to the two-argument overload with a null progress listener.
        return uploadFile(file, null);
    }

    @Override public UploadFileResponse uploadFile(
            @NonNull File file,
            @Nullable ProgressListener.Upload uploadListener
    ) {
        // Each upload builds a fresh request, so no request state carries over between calls.
        Request request = apiClient.post(POST_IMAGES);
        request.file(FILE_PART_NAME, file);
        return apiClient.call(request, UploadFileResponse.class, uploadListener);
    }
}
