/*
 * Task body that discards pushed data for a stream the client rejects. It skips byteCount bytes
 * from source, sends RST_STREAM with CANCEL and then removes streamId from the connection's
 * pushRequests while holding the connection's lock.
 */
package app.http2.tasks;

import kotlin.jvm.functions.Function0;

import source.Source;

import java.io.IOException;

import kotlin.Unit;

import okhttp3.internal.http2.ErrorCode;

public final class CancelStreamDataTask implements Function0 {
    public final int byteCount;
    public final SocketConnection connection;
    public final int streamId;
    public final Source source;

    public CancelStreamDataTask(SocketConnection connection, int streamId, Source source, int byteCount, boolean inFinished) {
        this.connection = connection;
        this.streamId = streamId;
        this.source = source;
        this.byteCount = byteCount;
    }

    @Override
    public final Object invoke() {
        SocketConnection connection = this.connection;
        int streamId = this.streamId;
        Source source = this.source;
        int byteCount = this.byteCount;
        try {
            connection.pushObserver.getClass();
            // Skipping comes first so the connection's read side is past this stream's bytes
            // before the reset goes out.
            source.skip(byteCount);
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
