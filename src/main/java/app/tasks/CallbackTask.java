package app.tasks;

import androidx.fragment.app.SpecialEffectsController;
import app.chat.ChatFragment;
import fragments.FragmentStack;
import no.vellevik.sdk.ChatBackend.Objects.t_2;
import kotlin.jvm.internal.Intrinsics;
import sync.StateObserver;
import sync.SyncState;

// Forwards a result to the chat callback, completes an operation, or delivers a state.
public final class CallbackTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;
    public CallbackTask(int kind, Object target, Object payload) { this.kind = kind; this.target = target; this.payload = payload; }

    @Override
    public final void run() {
        // Kinds 0 and 2 break while kind 1 returns. Either way, nothing follows the switch.
        switch (kind) {
            case 0: {
                // kind 0: forwards the result to the chat callback, if there is one
                t_2 result = (t_2) payload;
                ChatFragment.Callback callback = (ChatFragment.Callback) target;
                // A null callback skips the update without an error. The result itself is not
                // checked for null.
                if (callback != null) {
                    callback.onUpdate(result);
                }
                break;
            }
            case 1: {
                // kind 1: completes the operation for the effect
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
            default: {
                // kind 2: delivers the state to the observer
                StateObserver callback = (StateObserver) target;
                SyncState state = (SyncState) payload;
                callback.onStateChanged(state);
                break;
            }
        }
    }
}
