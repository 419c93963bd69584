package com.pelsarix.sdk;

import com.google.gson.annotations.SerializedName;

/** Body of POST configuration: the tenant's API key. */
final class ConfigurationRequestBody {
    @SerializedName("apiKey")
    private final String apiKey;

    ConfigurationRequestBody(String apiKey) {
        this.apiKey = apiKey;
    }
}
