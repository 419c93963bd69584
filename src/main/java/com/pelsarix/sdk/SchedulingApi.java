/*
 * Fetches provider records from the scheduling service with a single GET whose query string lists
 * every given id. The client is built once in the constructor from the base URL, default headers
 * and HTTP client, and fetchProviders parses the JSON array reply into SchedulingResponse objects.
 */
package com.pelsarix.sdk;

import java.util.Locale;
import java.util.Map;

/**
 * Calls to the scheduling service
 */
public final class SchedulingApi {
    private final static String SEARCH_PROVIDERS = "searchProviders?%s";
    private final ApiClient client;

    public SchedulingApi(final String url, final Map<String, String> defaultHeaders,
                         final HttpClient httpClient) {

        this.client = new ApiClient.Builder(url)
                .addDefaultHeaders(defaultHeaders)
                .httpClient(httpClient)
                .build();
    }

    /**
     * Turns each id into a searchProviderIds[] parameter, with the brackets percent-encoded, and
     * drops the trailing &. For example {"7","9"} gives
     * "searchProviderIds%5B%5D=7&searchProviderIds%5B%5D=9", and an empty array gives an empty
     * string.
     */
    private String concat(final String[] arr) {
        final StringBuilder result = new StringBuilder();
        for (String s : arr) {
            result.append("searchProviderIds%5B%5D=").append(s).append("&");
        }
        if (result.length() > 0) {
            result.deleteCharAt(result.length() - 1);
        }
        return result.toString();
    }

    public SchedulingResponse[] fetchProviders(final String[] tenantIds) {
        final Request fetchingProviders =
                client.get(String.format(Locale.getDefault(), SEARCH_PROVIDERS, concat(tenantIds)));
        return client.call(fetchingProviders, SchedulingResponse[].class);
    }
}
