/*
 * Runs one of three deferred actions chosen by kind, with target and payload cast to the types
 * that kind expects. Kind 0 turns an exception into a message shown on the chat fragment reached
 * through a callback. Kind 1 feeds a runnable into a dispatcher's queue and then calls the
 * dispatcher's a(). Any other kind completes a fragment effect operation against its state.
 */
package app.tasks;

import androidx.fragment.app.SpecialEffectsController;
import androidx.lifecycle.l_2;
import app.chat.ChatFragment;
import fragments.FragmentStack;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import kotlin.jvm.internal.Intrinsics;

// Shows an error in the chat, enqueues a runnable, or completes an operation.
public final class ErrorHandlingTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;
    public ErrorHandlingTask(int kind, Object target, Object payload) { this.kind = kind; this.target = target; this.payload = payload; }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                // kind 0: shows the exception's message; network failures get a string resource instead
                Exception exception = (Exception) payload;
                Intrinsics.checkNotNullParameter(exception, "$exception");
                ChatFragment.Callback callback = (ChatFragment.Callback) target;
                // A null callback skips the whole case, so nothing is shown.
                if (callback != null) {
                    String message = exception.getLocalizedMessage();
                    // Falls back to fixed text when the exception has no message, so showError
                    // never gets null.
                    if (message == null) {
                        message = "An unknown error occured";
                    }
                    // Three types count as network failures: UnknownHostException,
                    // SocketTimeoutException and ConnectException. For example, a ConnectException
                    // fails the first test, sets isNetwork on the second, and replaces the message
                    // with the string resource.
                    boolean isNetwork = exception instanceof UnknownHostException || exception instanceof SocketTimeoutException;
                    if (!isNetwork) { isNetwork = exception instanceof ConnectException; }
                    ChatFragment chatFragment = callback.this$0;
                    if (isNetwork) {
                        message = chatFragment.B(2132018448);
                        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                    }
                    chatFragment.showError(message);
                }
                return;
            }
            case 1: {
                // kind 1: offers the runnable to the queue, then drains it
                l_2 dispatcher = (l_2) target;
                Runnable runnable = (Runnable) payload;
                // offer signals refusal by returning false rather than by throwing. That refusal
                // becomes an IllegalStateException, so a rejected runnable is reported instead of
                // dropped.
                if (!dispatcher.d.offer(runnable)) {
                    throw new IllegalStateException("cannot enqueue any more runnables");
                }
                // a() is called only after the offer succeeds.
                dispatcher.a();
                return;
            }
            default: {
                // kind 2: completes the operation for the effect
                SpecialEffectsController.Operation operation = (SpecialEffectsController.Operation) target;
                androidx.fragment.app.a_2.g_2 fragmentState = (androidx.fragment.app.a_2.g_2) payload;
                Intrinsics.checkNotNullParameter(operation, "$operation");
                Intrinsics.checkNotNullParameter(fragmentState, "this$0");
                if (FragmentStack.isLoggingEnabled(2)) {
                    operation.toString();
                }
                operation.c(fragmentState);
                return;
            }
        }
    }
}
