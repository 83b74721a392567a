/*
 * Task body that cancels a pushed stream after its header list arrives. It writes RST_STREAM with
 * CANCEL, then removes streamId from pushRequests while synchronized on the connection.
 */
package app.http2.tasks;

import kotlin.jvm.functions.Function0;

import java.io.IOException;
import java.util.List;

import kotlin.Unit;

import okhttp3.internal.http2.ErrorCode;

public final class CancelStreamListTask implements Function0 {
    public final SocketConnection connection;
    public final int streamId;
    public final List headers;

    public CancelStreamListTask(SocketConnection connection, int streamId, List headers, boolean inFinished) {
        this.connection = connection;
        this.streamId = streamId;
        this.headers = headers;
    }

    @Override
    public final Object invoke() {
        SocketConnection connection = this.connection;
        int streamId = this.streamId;
        // A null pushObserver throws here, before any frame is written.
        connection.pushObserver.getClass();
        try {
            connection.writer.rstStream(streamId, ErrorCode.CANCEL);
            synchronized (connection) {
                connection.pushRequests.remove(streamId);
                Unit unit = Unit.INSTANCE;
            }
        } catch (IOException ignored) {
        }
        return Unit.INSTANCE;
    }
}
