/*
 * Immutable result of HttpRequest.execute: the HTTP status code and the body text, which may be
 * null.
 */
package app.network;

public final class HttpResponse2 {
  public final int statusCode;
  public final String body;

  public HttpResponse2(int statusCode, String body) {
    this.statusCode = statusCode;
    this.body = body;
  }
}
