package com.pelsarix.sdk;

import java.net.URI;

/**
 * An error-reporting DSN, {@code scheme://publicKey[:secretKey]@host[:port][/path]/projectId},
 * split into its keys and the store endpoint events are posted to
 * ({@code scheme://host[:port][/path]/api/projectId/store/}). A DSN that does not have this form
 * throws InvalidDsnException.
 */
final class Dsn {

    private final String publicKey;
    private final String secretKey;
    private final URI sentryUri;

    Dsn(String dsn) {
        try {
            URI uri = new URI(dsn);
            String userInfo = uri.getUserInfo();
            if (userInfo == null || userInfo.isEmpty()) {
                throw new IllegalArgumentException("Invalid DSN: no public key");
            }
            String[] keys = userInfo.split(":", -1);
            publicKey = keys[0];
            secretKey = keys.length > 1 ? keys[1] : null;

            String path = uri.getPath() == null ? "" : uri.getPath();
            if (path.endsWith("/")) {
                path = path.substring(0, path.length() - 1);
            }
            int projectIndex = path.lastIndexOf('/') + 1;
            String projectId = path.substring(projectIndex);
            if (projectId.isEmpty()) {
                throw new IllegalArgumentException("Invalid DSN: no project id");
            }
            String basePath = path.substring(0, projectIndex);
            sentryUri = new URI(uri.getScheme(), null, uri.getHost(), uri.getPort(),
                    basePath + "api/" + projectId + "/store/", null, null);
        } catch (Exception e) {
            throw new InvalidDsnException(dsn, e);
        }
    }

    public String getPublicKey() {
        return publicKey;
    }

    public String getSecretKey() {
        return secretKey;
    }

    public URI getSentryUri() {
        return sentryUri;
    }
}
