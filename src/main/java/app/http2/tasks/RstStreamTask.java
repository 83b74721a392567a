/*
 * Task body that sends RST_STREAM for streamId with the stored error code. If the write throws
 * IOException, it closes the connection with PROTOCOL_ERROR as both codes.
 */
package app.http2.tasks;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

import kotlin.Unit;

import okhttp3.internal.http2.ErrorCode;

public final class RstStreamTask implements Function0 {
    public final SocketConnection connection;
    public final int streamId;
    public final ErrorCode errorCode;

    public RstStreamTask(SocketConnection connection, int streamId, ErrorCode errorCode) {
        this.connection = connection;
        this.streamId = streamId;
        this.errorCode = errorCode;
    }

    @Override
    public final Object invoke() {
        SocketConnection connection = this.connection;
        int streamId = this.streamId;
        ErrorCode errorCode = this.errorCode;
        try {
            connection.getClass();
            // A null errorCode throws here, and that exception escapes the task because only
            // IOException is caught.
            Intrinsics.checkNotNullParameter(errorCode, "statusCode");
            connection.writer.rstStream(streamId, errorCode);
        } catch (IOException e) {
            ErrorCode errorCode2 = ErrorCode.PROTOCOL_ERROR;
            // The error code that caused the failure is not passed on; both close codes are
            // PROTOCOL_ERROR.
            connection.close(errorCode2, errorCode2, e);
        }
        return Unit.INSTANCE;
    }
}
