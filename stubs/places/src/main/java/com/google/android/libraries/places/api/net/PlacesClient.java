// Stand-in, not Google's Places SDK: only the members the app calls (see stubs/places/README.md).
package com.google.android.libraries.places.api.net;

import com.google.android.gms.tasks.Task;

public interface PlacesClient {
    Task<FetchPlaceResponse> fetchPlace(FetchPlaceRequest request);
}
