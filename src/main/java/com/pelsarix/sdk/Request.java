/*
 * Builds one HTTP request as a mutable object holding the method, base URL, optional path,
 * headers, query parameters, file parts and body. Its setters return this so calls can be chained.
 * The header, parameter and file maps are created lazily by their getters, so callers add entries
 * without null checks, while toString may still print null for untouched maps. url() joins the
 * base URL and path and adds encoded query parameters only for GET; other methods get the bare
 * endpoint.
 */
package com.pelsarix.sdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

final class Request {

    private String url;
    private String path;
    private RequestMethod method;
    private Map<String, String> headers;
    private Map<String, String> queryParameters;
    private Map<String, File> fileParameters;
    private byte[] body;

    public Request(@NonNull RequestMethod method, @NonNull String baseUrl) {
        this.requestMethod(method);
        this.url(baseUrl);
    }

    public Request(@NonNull RequestMethod method, @NonNull String baseUrl, @NonNull String endpoint) {
        this(method, baseUrl);
        path(endpoint);
    }

    @Nullable public byte[] body() {
        return body;
    }

    @NonNull public Request body(@NonNull byte[] body) {
        // An empty array is ignored, so it never replaces a body set earlier.
        if (body.length == 0) return this;
        this.body = body;
        return this;
    }

    @NonNull public Map<String, String> params() {
        if (queryParameters == null) {
            // A LinkedHashMap keeps parameters in the order they were added.
            queryParameters = new LinkedHashMap<>();
        }
        return queryParameters;
    }

    @NonNull public Request params(@NonNull Map<String, String> params) {
        // Stores the caller's map itself, so later param() calls write into that map.
        this.queryParameters = params;
        return this;
    }

    @Nullable public String path() {
        return path;
    }

    @NonNull public Request path(@NonNull String path) {
        this.path = path;
        return this;
    }

    @NonNull public String url() {
        // Plain concatenation, so base URL and path must carry their own separator: base "api/"
        // and path "images" give "api/images".
        String endpoint = this.url + StringUtils.emptyIfNull(path);
        return RequestMethod.GET.equals(method) ?
                HttpUtils.urlEncode(endpoint, queryParameters, true) : endpoint;
    }

    @NonNull public Request url(@NonNull String baseUrl) {
        // The @NonNull annotation is not enforced at runtime, so a null is rejected here
        // explicitly.
        if (baseUrl == null) throw new IllegalArgumentException("Invalid URL");
        this.url = baseUrl;
        return this;
    }

    public boolean containsBody() {
        // The length check matches body(), which already refuses empty arrays.
        return this.body != null && body.length != 0;
    }

    public Request addHeader(String name, String value) {
        this.headers().put(name, value);
        return this;
    }

    public Request addHeaders(@NonNull Map<String, String> headers) {
        this.headers().putAll(headers);
        return this;
    }

    public String baseUrl() {
        return url;
    }

    public Request file(@NonNull String key, @NonNull File value) {
        this.files().put(key, value);
        return this;
    }

    @NonNull public Map<String, File> files() {
        if (fileParameters == null) {
            fileParameters = new LinkedHashMap<>();
        }
        return fileParameters;
    }

    public boolean hasFiles() {
        return !CollectionUtils.empty(fileParameters);
    }

    @NonNull public Map<String, String> headers() {
        // A plain HashMap keeps no header order, and putting a repeated name overwrites the
        // earlier value.
        if (headers == null) headers = new HashMap<>();
        return headers;
    }

    public RequestMethod httpMethod() {
        return method;
    }

    @NonNull public Request param(@NonNull String key, @NonNull String value) {
        this.params().put(key, value);
        return this;
    }

    @NonNull public Request requestMethod(@NonNull RequestMethod method) {
        if (method == null) throw new IllegalArgumentException("Invalid HTTP Method");
        this.method = method;
        return this;
    }

    @NonNull @Override public String toString() {
        return "Request{" +
                "method=" + method +
                ", url='" + url + '\'' +
                ", path='" + path + '\'' +
                ", headers=" + headers +
                ", queryParameters=" + queryParameters +
                ", body=" + Arrays.toString(body) +
                '}';
    }
}
