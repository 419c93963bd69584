package com.pelsarix.sdk;

import java.util.HashMap;
import java.util.Map;

final class ApiError {
  private final int statusCode;
  private final String error;
  private final String message;
  private final Details details;

  /**
   * Creates an instance of {@link ApiError} using the properties.
   *
   * @param statusCode The http status code that was returned from the server.
   * @param error The error code defined by the server.
   * @param message The server returned message related to the error.
   * @param details Additional details related to the error.
   */
  public ApiError(int statusCode,
      String error,
      String message,
      Details details) {
    this.statusCode = statusCode;
    this.error = error;
    this.message = message;
    this.details = details;
  }

  /**
   * Creates a api error with default empty data.
   *
   * @return The api error instance.
   */
  public static ApiError createEmptyApiError() {
    // A status code of -1 marks an error whose body could not be parsed. The real status is then
    // only on the response.
    return new ApiError(-1, "", "", null);
  }

  public Details details() {
    // Never returns null. When details are missing, each call builds a new empty Details with a
    // mutable map.
    return (details == null) ? new Details("", "", new HashMap<>()) : details;
  }

  /**
   * Provides the error code.
   *
   * @return The error code.
   */
  public String error() {
    return error;
  }

  /**
   * Provides the verbose message from the server.
   *
   * @return A verbose message.
   */
  public String message() {
    return message;
  }

  /**
   * Provides the http status code.
   *
   * @return The http status code.
   */
  public int statusCode() {
    return statusCode;
  }

  /**
   * An inner, non-static class, so creating one needs an enclosing ApiError. That is why details()
   * can construct it directly.
   */
  public final class Details {
    private final String code;
    private final String message;
    private final Map<String, Object> data;

    /**
     * Creates an instance of {@link Details}.
     *
     * @param code The code related to the error.
     * @param message The verbose message related to the error.
     * @param data The extra associated data to the error.
     */
    public Details(String code, String message, Map<String, Object> data) {
      this.code = code;
      this.message = message;
      this.data = data;
    }

    public String code() {
      return code;
    }

    public Map<String, Object> data() {
      return data;
    }

    public String message() {
      return message;
    }

  }
}
