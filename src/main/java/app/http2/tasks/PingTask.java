/*
 * Task body that writes a PING frame with the two payload ints. If the write fails, it closes the
 * whole connection with PROTOCOL_ERROR as both codes, passing the IOException as the cause.
 */
package app.http2.tasks;

import kotlin.jvm.functions.Function0;

import java.io.IOException;

import kotlin.Unit;

import okhttp3.internal.http2.ErrorCode;

public final class PingTask implements Function0 {
    public final SocketConnection connection;
    public final int payload1;
    public final int payload2;

    public PingTask(SocketConnection connection, int payload1, int payload2) {
        this.connection = connection;
        this.payload1 = payload1;
        this.payload2 = payload2;
    }

    @Override
    public final Object invoke() {
        int payload1 = this.payload1;
        int payload2 = this.payload2;
        SocketConnection connection = this.connection;
        try {
            // The third argument is always true for this task.
            connection.writer.ping(payload1, payload2, true);
        } catch (IOException e) {
            connection.getClass();
            ErrorCode clientErrorCode = ErrorCode.PROTOCOL_ERROR;
            // A failed ping write closes the connection instead of being ignored as in the cancel
            // tasks.
            connection.close(clientErrorCode, clientErrorCode, e);
        }
        return Unit.INSTANCE;
    }
}
