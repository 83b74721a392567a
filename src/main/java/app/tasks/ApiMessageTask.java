/*
 * Wraps one of three deferred actions in a Runnable chosen by the kind given at construction, with
 * target cast to a different type for each kind, so a target of the wrong type fails when run.
 */
package app.tasks;

import fragments.TransitionViews;
import java.util.ArrayList;
import no.vellevik.sdk.ChatBackend.Objects.Response.a_2;
import kotlin.jvm.internal.Intrinsics;

// Runs one of three deferred actions, selected by kind.
public final class ApiMessageTask implements Runnable {
    public final int kind;
    public final Object target;
    public ApiMessageTask(int kind, Object target) { this.kind = kind; this.target = target;  }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                // Kind 0 only checks that the target is a non-null message and has no other
                // effect.
                Intrinsics.checkNotNullParameter((a_2) target, "$apiMessage");
                return;
            }
            case 1: {
                ((com.google.firebase.installations.a_2) target).b();
                return;
            }
            // Any kind other than 0 or 1 lands here, so the target must be an ArrayList for all of
            // them.
            default: {
                TransitionViews.setVisibility(4, (ArrayList) target);
                return;
            }
        }
    }
}
