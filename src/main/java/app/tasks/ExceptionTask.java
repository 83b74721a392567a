/*
 * Runs one of three deferred actions chosen by kind: a non-null check on an exception, a refresh
 * of a chat fragment, or a b() call on a Firebase installations object for any other kind.
 */
package app.tasks;

import app.chat.ChatFragment;
import kotlin.jvm.internal.Intrinsics;

// Runs one of three deferred actions, selected by kind.
public final class ExceptionTask implements Runnable {
    public final int kind;
    public final Object target;
    public ExceptionTask(int kind, Object target) { this.kind = kind; this.target = target;  }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                // Kind 0 only asserts that the exception is non-null and has no other effect.
                Intrinsics.checkNotNullParameter((Exception) target, "$exception");
                break;
            }
            case 1: {
                // kind 1: refreshes the fragment while it is still attached
                ChatFragment fragment = (ChatFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (fragment.w() != null) {
                    fragment.refresh(true);
                }
                return;
            }
            default: {
                ((com.google.firebase.installations.a_2) target).b();
                break;
            }
        }
    }
}
