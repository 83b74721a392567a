/*
 * Reads, observes, refreshes or clears a token; refreshing may throw IOException.
 */
package sessionsource;

import java.io.IOException;

import async.AsyncValue;

public interface TokenSource {
    void clear();

    String getToken();

    AsyncValue<String> observeToken();

    void refresh() throws IOException;
}
