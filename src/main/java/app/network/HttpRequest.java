/*
 * Runs one HTTPS GET request and returns its status code and text body. The caller gives a url and
 * a map of query parameters, may add headers with addHeader, and then calls execute off the main
 * thread. execute builds the final url with appendQuery, opens the connection with fixed timeouts
 * and the stored headers, and reads the whole body as UTF-8. It closes the stream and disconnects
 * on every path, and any IOException reaches the caller.
 */
package app.network;

import urls.UrlUtils;

import diagnostics.Diagnostics;

import strings.StringConcat;

import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.net.ssl.HttpsURLConnection;

public final class HttpRequest {
  public final String url;
  public final HashMap params;
  public final HashMap headers;

  public HttpRequest(String url, HashMap params) {
    this.url = url;
    this.params = params;
    this.headers = new HashMap();
  }

  /**
   * Only values are URL-encoded as UTF-8, keys go in as they are, and a null value becomes an
   * empty string. For example, {q: "a b", n: null} gives "q=a+b&n=", in whatever order the HashMap
   * iterates. An empty map returns the url unchanged.
   */
  public static String appendQuery(String url, HashMap params) throws UnsupportedEncodingException {
    StringBuilder builder = new StringBuilder();
    Iterator iterator = params.entrySet().iterator();
    if (iterator.hasNext()) {
      Map.Entry first = (Map.Entry)iterator.next();
      String value = (String)first.getValue();
      builder.append((String)first.getKey()).append("=").append(value != null ? URLEncoder.encode(value, "UTF-8") : "");
    } else {
      // no parameters, nothing to append
      return url;
    }
    while (iterator.hasNext()) {
      Map.Entry entry = (Map.Entry)iterator.next();
      String value = (String)entry.getValue();
      builder.append("&").append((String)entry.getKey()).append("=").append(value != null ? URLEncoder.encode(value, "UTF-8") : "");
    }

    String query = builder.toString();
    if (query.isEmpty()) {
      return url;
    } else {
      // If the url already has a '?', the query goes to UrlUtils.withQuery, with a leading '&'
      // unless the url already ends in one. Otherwise url, "?" and the query are passed to
      // StringConcat.concat.
      return url.contains("?") ? UrlUtils.withQuery(url, !url.endsWith("&") ? "&".concat(query) : query) : StringConcat.concat(url, "?", query);
    }
  }

  public final HttpResponse2 execute() throws IOException {
    Diagnostics.checkNotMainThread();
    String body = null;
    InputStream stream = null;
    HttpsURLConnection connection = null;
    try {
      String requestUrl = appendQuery(this.url, this.params);
      Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE);
      // The url must use https, because the connection is cast to HttpsURLConnection.
      connection = (HttpsURLConnection) new URL(requestUrl).openConnection();
      // Both the read and connect timeouts are 10000 milliseconds.
      connection.setReadTimeout(10000);
      connection.setConnectTimeout(10000);
      connection.setRequestMethod("GET");
      // Headers must be added before execute. A repeated name keeps only the last value, because
      // addHeader puts into a HashMap.
      for (Map.Entry entry : (Set<Map.Entry>) this.headers.entrySet()) {
        connection.addRequestProperty((String) entry.getKey(), (String) entry.getValue());
      }
      connection.connect();
      int responseCode = connection.getResponseCode();
      stream = connection.getInputStream();
      if (stream != null) {
        Reader reader = new BufferedReader(new InputStreamReader(stream, "UTF-8"));
        // The body is read in chunks of up to 8192 chars until read returns -1. It stays null if
        // no stream was returned.
        char[] buffer = new char[8192];
        StringBuilder builder = new StringBuilder();
        while (true) {
          int read = reader.read(buffer);
          if (read == -1) {
            break;
          }
          builder.append(buffer, 0, read);
        }
        body = builder.toString();
      }
      return new HttpResponse2(responseCode, body);
    } finally {
      if (stream != null) {
        stream.close();
      }
      if (connection != null) {
        connection.disconnect();
      }
    }
  }

  public final void addHeader(String name, String value) {
    this.headers.put(name, value);
  }
}
