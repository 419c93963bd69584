/*
 * Gson fills the fields from the configuration answer, and any key the answer lacks stays null,
 * including the whole baseUrls object.
 */
package com.pelsarix.sdk;

import com.google.gson.annotations.SerializedName;

/** Answer of POST configuration: the tenant and the base URLs of its services. */
public final class ConfigurationResponseBody {
    @SerializedName("tenant")
    private String tenant;
    @SerializedName("baseUrls")
    private BaseUrls baseUrls;

    public String tenant() {
        return tenant;
    }

    public BaseUrls baseUrls() {
        return baseUrls;
    }

    /**
     * Holds the core and uploads base URLs, each of which is null when absent.
     */
    static final class BaseUrls {
        @SerializedName("core")
        private String core;
        @SerializedName("uploads")
        private String uploads;

        public String core() {
            return core;
        }

        public String uploads() {
            return uploads;
        }
    }
}
