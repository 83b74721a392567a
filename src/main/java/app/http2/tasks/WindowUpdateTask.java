/*
 * Task body that writes a WINDOW_UPDATE frame for streamId, adding windowSizeIncrement to the
 * peer's send window. Any IOException closes the connection with PROTOCOL_ERROR as both codes and
 * the exception as cause.
 */
package app.http2.tasks;

import kotlin.jvm.functions.Function0;

import java.io.IOException;

import kotlin.Unit;

import okhttp3.internal.http2.ErrorCode;

public final class WindowUpdateTask implements Function0 {
    public final SocketConnection connection;
    public final int streamId;
    public final long windowSizeIncrement;

    public WindowUpdateTask(SocketConnection connection, int streamId, long windowSizeIncrement) {
        this.connection = connection;
        this.streamId = streamId;
        this.windowSizeIncrement = windowSizeIncrement;
    }

    @Override
    public final Object invoke() {
        SocketConnection connection = this.connection;
        int streamId = this.streamId;
        // The increment is passed unchanged as a long; no range check is made here before the
        // write.
        long unacknowledgedBytesRead = this.windowSizeIncrement;
        try {
            connection.writer.windowUpdate(streamId, unacknowledgedBytesRead);
        } catch (IOException e) {
            ErrorCode errorCode = ErrorCode.PROTOCOL_ERROR;
            connection.close(errorCode, errorCode, e);
        }
        return Unit.INSTANCE;
    }
}
