package app.tasks;

import remote.RemoteError;
import v2.AccentItem;
import v2.NavigationAction;
import app.communications.navigation.NavigationDestination;

// Reports a remote error to a callback, or navigates when the current item knows the action.
public final class ResultTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;
    public ResultTask(int kind, Object target, Object payload) { this.kind = kind; this.target = target; this.payload = payload; }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                RemoteError result = (RemoteError) payload;
                FeedbackTracker.ResponseCallback callback = (FeedbackTracker.ResponseCallback) target;
                // A null callback skips reporting. The error itself is not null-checked.
                if (callback != null) {
                    callback.onFailure(result);
                }
                return;
            }
            default: {
                // kind 1: navigates only if the current item can find the action's id
                NavigationDestination destination = (NavigationDestination) target;
                NavigationAction action = (NavigationAction) payload;
                AccentItem focused = destination.bar.currentItem();
                // currentItem may be null. Navigation happens only when an item is present and
                // findItem returns non-null for the action's id; otherwise the action is dropped.
                if (focused != null && focused.findItem(action.getId()) != null) {
                    destination.navigate(action.getId(), action.getArguments(), null);
                }
                return;
            }
        }
    }
}
