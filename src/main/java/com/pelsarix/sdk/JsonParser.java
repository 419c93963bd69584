/*
 * Converts objects to and from JSON strings or bytes. DEFAULT passes every call to one Gson
 * instance shared by all its callers.
 */
package com.pelsarix.sdk;

import com.google.gson.Gson;

import java.nio.charset.Charset;

interface JsonParser {

    <T> T fromJson(final String json, final Class<T> type);

    byte[] toJson(final Object object);

    String to(final Object object);

    JsonParser DEFAULT = new JsonParser() {

        private Gson gson = new Gson();

        @Override
        public <T> T fromJson(final String json, final Class<T> type) {
            return gson.fromJson(json, type);
        }

        @Override
        public byte[] toJson(final Object object) {
            // The bytes use the platform default charset, not a charset fixed in code.
            return gson.toJson(object).getBytes(Charset.defaultCharset());
        }

        @Override
        public String to(final Object object) {
            return gson.toJson(object);
        }
    };

}
