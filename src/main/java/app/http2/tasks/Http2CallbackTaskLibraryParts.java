/*
 * Merges newly received peer settings into a connection and applies the change in window size.
 * Under the writer lock and then the connection lock, it builds the merged settings, snapshots the
 * open streams if the window changed, stores the merge, queues an onSettings task and passes the
 * merge to the writer. After both locks are released, it adjusts each snapshotted stream under
 * that stream's own lock.
 */
package app.http2.tasks;

import functions.Function0;
import intrinsics.Intrinsics;
import intrinsics.ObjectRef;
import dispatch.ActionDispatcher;
import java.io.IOException;
import java.util.Collection;
import kotlin.Unit;
import okhttp3.internal.http2.ErrorCode;
import concurrent.TaskRunner;

/**
 * Case 0 of Http2CallbackTask as given: a copy of OkHttp's HTTP/2 settings handling, which the app
 * reaches none of. Kept out of the build (build/excluded-sources.txt).
 */
final class Http2CallbackTaskLibraryParts implements Function0 {
    /**
     * Selects the behaviour of invoke. Only 0 is handled, and any other value returns null.
     */
    public final int type;
    public final Object target;
    public final Object argument;

    @Override
    public final Object invoke() {
        Object result;
        switch (this.type) {
            // Applies peer settings and grows the send windows of open streams
            case 0: {
                // For type 0, target must be the settings reader and argument the received
                // settings, or these casts throw.
                SocketConnection.SettingsReader reader = (SocketConnection.SettingsReader) target;
                Settings peerSettings = (Settings) argument;

                reader.getClass();
                ObjectRef objectRef = new ObjectRef();
                SocketConnection connection = reader.connection;
                long delta;
                Http2Stream[] streamsToNotify = null;
                synchronized (connection.writer) {
                    synchronized (connection) {
                        Settings oldPeerSettings = connection.peerSettings;
                        Settings mergedSettings = new Settings();
                        mergedSettings.merge(oldPeerSettings);
                        mergedSettings.merge(peerSettings);

                        objectRef.value = mergedSettings;
                        // For example, an old window of 65535 and a merged window of 131072 give
                        // +65537, and a merged window of 32768 gives -32767. The long cast makes
                        // the subtraction run in long.
                        delta = (long) mergedSettings.getWindowSize() - oldPeerSettings.getWindowSize();
                        if (delta != 0 && !connection.streams.isEmpty()) {
                            Collection values = connection.streams.values();
                            // The array is copied while the connection lock is held, so the later
                            // loop outside the lock does not iterate the live map.
                            streamsToNotify = (Http2Stream[]) values.toArray(new Http2Stream[0]);
                        }
                        Settings newPeerSettings = (Settings) objectRef.value;
                        Intrinsics.checkNotNullParameter(newPeerSettings, "<set-?>");
                        connection.peerSettings = newPeerSettings;

                        String taskName = connection.connectionName + " onSettings";
                        ActionDispatcher action = new ActionDispatcher(2, connection, objectRef);
                        TaskRunner.execute(connection.settingsQueue, taskName, action);
                        result = Unit.INSTANCE;
                    }
                    try {
                        // If the writer fails, the connection closes with PROTOCOL_ERROR as both
                        // of its codes.
                        connection.writer.applySettings((Settings) objectRef.value);
                    } catch (IOException e) {
                        ErrorCode protocolError = ErrorCode.PROTOCOL_ERROR;
                        connection.close(protocolError, protocolError, e);
                    }
                    result = Unit.INSTANCE;
                }
                // Threads waiting on a stream are woken only when the window grew, because only
                // growth gives them room to send.
                if (streamsToNotify != null) {
                    for (Http2Stream stream : streamsToNotify) {
                        synchronized (stream) {
                            stream.windowSize += delta;
                            if (delta > 0) {
                                stream.notifyAll();
                            }
                            result = Unit.INSTANCE;
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            default:
                return null;
        }
    }
}
