/*
 * Task body that only drops streamId from the connection's pushRequests, under the connection's
 * lock, and writes no frame.
 */
package app.http2.tasks;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import okhttp3.internal.http2.ErrorCode;

public final class RemoveStreamTask implements Function0 {
    public final SocketConnection connection;
    public final int streamId;

    public RemoveStreamTask(SocketConnection connection, int streamId, ErrorCode errorCode) {
        this.connection = connection;
        this.streamId = streamId;
    }

    @Override
    public final Object invoke() {
        SocketConnection connection = this.connection;
        int streamId = this.streamId;
        // Throws NullPointerException if pushObserver is null, before the lock is taken.
        connection.pushObserver.getClass();
        synchronized (connection) {
            connection.pushRequests.remove(streamId);
        }
        return Unit.INSTANCE;
    }
}
