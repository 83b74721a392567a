package app.resource;

import java.io.IOException;

/** Exception to indicate that Http Requests failed for some reason. */
public final class HttpException extends IOException {

  /**
   * For example ("Not Found", 404, cause) gives the message "Not Found, status code: 404".
   */
  public HttpException(String message, int statusCode, IOException cause) {
    super(message + ", status code: " + statusCode, cause);
  }
}
