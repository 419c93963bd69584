package abbi.io.abbisdk;

// SKELETON
public class HttpRequest {
    public static class HttpMethod {
    }
}
