package com.pelsarix.sdk;

import java.util.HashMap;
import java.util.Map;

/**
 * A minimal client for hitting a JSON-over-http API.
 */
final class ApiClient {
  private final String endpoint;
  private final JsonParser jsonParser;
  private final HttpClient httpClient;
  private final Map<String, String> defaultHeaders;
  private final ValidateResponseDelegate validateResponseDelegate;

  private ApiClient(Builder builder) {
    this(builder.endpoint,
        builder.httpClient,
        builder.validateResponseDelegate,
        builder.parser,
        builder.defaultHeaders);
  }

  /**
   * These overloads pass null for the listeners they don't take, so the HTTP client must accept a
   * null upload or download listener.
   */
  public <T> T call(Request request, Class<? extends T> type) {
    return call(request, type, null, null);
  }

  public Response callForResponse(Request request) {
    return callForResponse(request, null, null);
  }

  public Request post(String path) {
    // POST always sends a body, here the parser's serialization of a bare Object, even when the
    // caller has none.
    return new Request(RequestMethod.POST, endpoint, path).body(toJson(new Object()));
  }

  public <T> T call(Request request,
      Class<? extends T> type,
      ProgressListener.Download downloadListener) {
    return call(request, type, null, downloadListener);
  }

  public Response callForResponse(Request request, ProgressListener.Download downloadListener) {
    return callForResponse(request, null, downloadListener);
  }

  public Request post(String path, Object body) {
    return new Request(RequestMethod.POST, endpoint, path).body(toJson(body));
  }

  public <T> T call(Request request,
      Class<? extends T> type,
      ProgressListener.Upload uploadListener) {
    return call(request, type, uploadListener, null);
  }

  public Response callForResponse(Request request, ProgressListener.Upload uploadListener) {
    return callForResponse(request, uploadListener, null);
  }

  public <T> T call(Request request,
      Class<? extends T> type,
      ProgressListener.Upload uploadListener,
      ProgressListener.Download downloadListener) {
    // The text parsed here is Response.toString(). The JSON is parsed only after validation
    // passes, so a failed status throws before parsing.
    return fromJson(callForResponse(request, uploadListener, downloadListener).toString(), type);
  }

  public Response callForResponse(Request request,
      ProgressListener.Upload uploadListener,
      ProgressListener.Download downloadListener) {

    // Headers are added before execution so every request carries them. Validation runs afterwards
    // and throws HttpException on a non-success status.
    addDefaultHeaders(request);

    Response response = httpClient.execute(request, uploadListener, downloadListener);

    validateResponseDelegate.onValidateResponse(request, response);

    return response;
  }

  private void addDefaultHeaders(Request request) {
    // When no default header was configured the builder never created a map, so the field may be
    // null.
    if (!(defaultHeaders == null || defaultHeaders.isEmpty())) {
      request.addHeaders(defaultHeaders);
    }
  }

  /**
   * Main constructor.
   *
   * @param endpoint The API endpoint.
   * @param httpClient The HTTP client to call.
   * @param validateResponseDelegate The response validation delegate.
   * @param jsonParser The JSON parser.
   * @param defaultHeaders The default request headers to append.
   */
  public ApiClient(String endpoint,
      HttpClient httpClient,
      ValidateResponseDelegate validateResponseDelegate,
      JsonParser jsonParser,
      Map<String, String> defaultHeaders) {

    this.endpoint = endpoint;

    this.httpClient = httpClient;

    this.validateResponseDelegate = validateResponseDelegate;

    this.jsonParser = jsonParser;

    this.defaultHeaders = defaultHeaders;
  }

  /**
   * Uses the {@link JsonParser} for converting the json string to a given class type.
   *
   * @param json The json string to convert.
   * @param type The expected class type that json represents.
   * @param <T> The expected class type.
   * @return An instance of the class type represented by the json.
   */
  public <T> T fromJson(String json, Class<T> type) {
    return jsonParser.fromJson(json, type);
  }

  public Request get(String path) {
    return new Request(RequestMethod.GET, endpoint, path);
  }

  public Request patch(String path, Object body) {
    return new Request(RequestMethod.PATCH, endpoint, path).body(toJson(body));
  }

  public Request put(String path, Object body) {
    return new Request(RequestMethod.PUT, endpoint, path).body(toJson(body));
  }

  public Request delete(String path) {
    return new Request(RequestMethod.DELETE, endpoint, path);
  }

  /**
   * Converts an object to json.
   *
   * @param object The object to use.
   * @return The json representation of the object.
   */
  private byte[] toJson(Object object) {
    return jsonParser.toJson(object);
  }

  public static final class Builder {

    private final String endpoint;

    private HttpClient httpClient;

    private JsonParser parser;

    private Map<String, String> defaultHeaders;

    private ValidateResponseDelegate validateResponseDelegate;

    /**
     * Creates a new builder.
     *
     * @param endpoint The API endpoint.
     */
    public Builder(String endpoint) {
      // An empty endpoint is rejected here, so every request built later has a non-empty base.
      if (StringUtils.isNullOrEmpty(endpoint)) {
        throw new IllegalArgumentException("The endpoint must not be null or empty.");
      }
      this.endpoint = endpoint;
    }

    private Map<String, String> headers() {
      if (defaultHeaders == null) {
        defaultHeaders = new HashMap<>();
      }
      return defaultHeaders;
    }

    /**
     * Add default HTTP header to all requests.
     *
     * @param name The header name.
     * @param value The header value.
     * @return The enclosing builder.
     */
    public Builder addDefaultHeader(String name, String value) {
      // Empty names and values are rejected. A second call with the same name replaces the earlier
      // value.
      if (StringUtils.isNullOrEmpty(name)) {
        throw new IllegalArgumentException("header name must be not null");
      }
      if (StringUtils.isNullOrEmpty(value)) {
        throw new IllegalArgumentException("header value must be not null");
      }
      headers().put(name, value);
      return this;
    }

    /**
     * Add default HTTP headers to all requests.
     *
     * @param headers The HTTP Header Map.
     * @return The enclosing builder.
     */
    public Builder addDefaultHeaders(Map<String, String> headers) {
      // Entries inside the map are not checked. Keys already present are overwritten.
      if (headers == null) {
        throw new IllegalArgumentException("headers must be not null");
      }
      // The built client keeps a reference to this same map, so headers added to the builder after
      // build() also reach that client.
      headers().putAll(headers);
      return this;
    }

    /**
     * Create a new Api Client instance.
     *
     * @return a configured Api Client.
     */
    public ApiClient build() {

      // Missing parts are filled in on the builder itself, so a second build() reuses them.
      if (httpClient == null) {
        httpClient = OkClient.create();
      }

      if (parser == null) {
        parser = JsonParser.DEFAULT;
      }

      // This default must come after the parser default, so that error bodies are parsed with the
      // same parser as responses.
      if (validateResponseDelegate == null) {
        validateResponseDelegate = new ValidateResponseDelegate(parser);
      }

      return new ApiClient(this);
    }

    /**
     * Configures the HTTP Client that performs the requests.
     *
     * @param httpClient The HTTP Client.
     * @return The enclosing builder.
     */
    public Builder httpClient(HttpClient httpClient) {
      if (httpClient == null) {
        throw new IllegalArgumentException("The http client must be not null");
      }
      this.httpClient = httpClient;
      return this;
    }

    /**
     * Configure the parser that will be used to parse the JSON responses.
     *
     * @param parser The response parser.
     * @return The enclosing builder.
     */
    public Builder parser(JsonParser parser) {
      if (parser == null) {
        throw new IllegalArgumentException("json parser must be not null");
      }
      this.parser = parser;
      return this;
    }

    public Builder validateResponseDelegate(ValidateResponseDelegate validateResponseDelegate) {

      if (validateResponseDelegate == null) {
        throw new IllegalArgumentException("Response validation manager must be not null");
      }

      this.validateResponseDelegate = validateResponseDelegate;
      return this;
    }
  }

  /**
   * Throws the given exception unchanged, checked or not, from a method that does not declare it
   * (E is inferred as RuntimeException at the call site). Callers write {@code throw rethrow(e)}.
   */
  @SuppressWarnings("unchecked")
  static <E extends Throwable> RuntimeException rethrow(Throwable throwable) throws E {
    throw (E) throwable;
  }

  /**
   * Validation logic for API response.
   */
  public static class ValidateResponseDelegate {

    private final JsonParser parser;

    public ValidateResponseDelegate(JsonParser parser) {
      this.parser = parser;
    }

    /**
     * The checked HttpException escapes through rethrow, without a throws clause on this method or
     * on the call chain, so the exception handlers still see it as an HttpException.
     */
    public void onValidateResponse(Request request, Response response) {
      if (!response.isSuccessful()) {
        throw rethrow(new HttpException(request, response, parseApiError(response)));
      }
    }

    public ApiError parseApiError(Response response) {
      ApiError error = null;
      // Any parse failure is swallowed, so an unreadable error body never hides the original HTTP
      // failure.
      try {
        error = parser.fromJson(response.toString(), ApiError.class);
      } catch (Exception ex) {
      /* No operation. */
      }

      // A missing or unparsable body yields the empty error, which has status code -1.
      return (error == null) ? ApiError.createEmptyApiError() : error;
    }
  }
}
