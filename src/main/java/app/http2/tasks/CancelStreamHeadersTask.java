/*
 * Task body that refuses a pushed stream by its headers. It sends RST_STREAM with CANCEL and then
 * drops streamId from pushRequests under the connection's lock.
 */
package app.http2.tasks;

import kotlin.jvm.functions.Function0;

import java.io.IOException;
import java.util.List;

import kotlin.Unit;

import okhttp3.internal.http2.ErrorCode;

public final class CancelStreamHeadersTask implements Function0 {
    public final SocketConnection connection;
    public final int streamId;
    public final List requestHeaders;

    public CancelStreamHeadersTask(SocketConnection connection, int streamId, List requestHeaders) {
        this.connection = connection;
        this.streamId = streamId;
        this.requestHeaders = requestHeaders;
    }

    @Override
    public final Object invoke() {
        SocketConnection connection = this.connection;
        int streamId = this.streamId;
        // Sits outside the try, so a null pushObserver throws NullPointerException to the caller
        // instead of being swallowed.
        connection.pushObserver.getClass();
        try {
            connection.writer.rstStream(streamId, ErrorCode.CANCEL);
            synchronized (connection) {
                // Reached only if rstStream did not throw.
                connection.pushRequests.remove(streamId);
                Unit unit = Unit.INSTANCE;
            }
        } catch (IOException ignored) {
        }
        return Unit.INSTANCE;
    }
}
