// Stand-in, not Google's Places SDK: only the members the app calls (see stubs/places/README.md).
package com.google.android.libraries.places.api.net;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.model.Place;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import org.json.JSONException;
import org.json.JSONObject;

/** Fetches place details from the Places details web service (see stubs/places/README.md). */
public final class PlacesClientImpl implements PlacesClient {
    private static final Executor EXECUTOR = Executors.newCachedThreadPool();

    private final String apiKey;
    private final String baseUrl;

    public PlacesClientImpl(String apiKey, String baseUrl) {
        this.apiKey = apiKey;
        this.baseUrl = baseUrl;
    }

    @Override
    public Task<FetchPlaceResponse> fetchPlace(FetchPlaceRequest request) {
        return Tasks.call(EXECUTOR, () -> FetchPlaceResponse.newInstance(fetch(request)));
    }

    private Place fetch(FetchPlaceRequest request) throws IOException, JSONException, ApiException {
        StringBuilder fields = new StringBuilder();
        for (Place.Field field : request.getPlaceFields()) {
            if (fields.length() > 0) fields.append(',');
            fields.append(field.getWebServiceName());
        }
        URL url = new URL(baseUrl + "/maps/api/place/details/json?place_id="
                + URLEncoder.encode(request.getPlaceId(), "UTF-8")
                + "&fields=" + URLEncoder.encode(fields.toString(), "UTF-8")
                + "&key=" + URLEncoder.encode(apiKey, "UTF-8"));
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        try {
            int code = connection.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK) {
                throw new ApiException(new Status(code, "Place details: HTTP " + code));
            }
            JSONObject json = new JSONObject(read(connection.getInputStream()));
            String status = json.optString("status");
            if (!"OK".equals(status)) {
                throw new ApiException(new Status(9012, status));
            }
            JSONObject result = json.getJSONObject("result");
            LatLng latLng = null;
            JSONObject location = result.optJSONObject("geometry") == null ? null
                    : result.getJSONObject("geometry").optJSONObject("location");
            if (location != null) {
                latLng = new LatLng(location.getDouble("lat"), location.getDouble("lng"));
            }
            // Only the id, name, address and location are filled in this stub, whatever fields the
            // request lists, while the SDK's Place carries each field that was asked for.
            return new Place(result.optString("place_id", request.getPlaceId()),
                    result.has("name") ? result.getString("name") : null,
                    result.has("formatted_address") ? result.getString("formatted_address") : null,
                    latLng);
        } finally {
            connection.disconnect();
        }
    }

    private static String read(InputStream in) throws IOException {
        try (InputStream input = in; ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = input.read(buffer)) != -1) out.write(buffer, 0, n);
            return out.toString(StandardCharsets.UTF_8.name());
        }
    }
}
