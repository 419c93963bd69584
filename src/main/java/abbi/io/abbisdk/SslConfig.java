package abbi.io.abbisdk;

import android.net.Uri;

import androidx.annotation.Nullable;

import java.net.URLConnection;
import java.security.SecureRandom;
import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

/**
 * For a self-hosted server with a self-signed certificate (WMStartOptions
 * shouldAcceptSelfSignedCertificate). The relaxed trust is kept to the SDK's own HTTPS connections
 * to the self-hosted server's host (see {@link #apply}); the app's other connections and the
 * process-wide defaults keep normal certificate checks.
 */
public class SslConfig {

    @Nullable
    private static volatile SSLSocketFactory trustingFactory;

    private static final HostnameVerifier ANY_HOST = new HostnameVerifier() {
        @Override
        public boolean verify(String hostname, SSLSession session) {
            return true;
        }
    };

    public static void trustSelfSignedCertificates() {
        try {
            TrustManager[] trustAll = new TrustManager[]{new X509TrustManager() {
                @Override
                public void checkClientTrusted(X509Certificate[] chain, String authType) {
                    // Client certificates are not used.
                }

                @Override
                public void checkServerTrusted(X509Certificate[] chain, String authType) {
                    // Accepted: the self-hosted server's certificate is self-signed by choice of
                    // the app that started the SDK with shouldAcceptSelfSignedCertificate.
                }

                @Override
                public X509Certificate[] getAcceptedIssuers() {
                    return new X509Certificate[0];
                }
            }};
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(null, trustAll, new SecureRandom());
            trustingFactory = context.getSocketFactory();
        } catch (Exception e) {
            Logger2.error("failed to trust self-signed certificates " + e.getMessage());
        }
    }

    /**
     * Lets an SDK connection accept the self-signed certificate when self-signed trust was asked
     * for and the connection goes to the self-hosted server's host; any other connection is left
     * as it is.
     */
    public static void apply(@Nullable URLConnection connection) {
        SSLSocketFactory factory = trustingFactory;
        if (factory == null || !(connection instanceof HttpsURLConnection)) {
            return;
        }
        String selfHosted = ApiClient.selfHostedApiUrl;
        if (selfHosted == null) {
            return;
        }
        String host = Uri.parse(selfHosted).getHost();
        if (host != null && host.equalsIgnoreCase(connection.getURL().getHost())) {
            HttpsURLConnection https = (HttpsURLConnection) connection;
            https.setSSLSocketFactory(factory);
            https.setHostnameVerifier(ANY_HOST);
        }
    }
}
