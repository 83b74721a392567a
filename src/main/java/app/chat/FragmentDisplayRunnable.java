/*
 * Handles the item at index in items. While later items remain, it adds a waiting-indicator
 * fragment; at the last item it dismisses the item's fragment. It reads the owner's lifecycle
 * flags when it runs, not when it was created. So a run after the owner lost its host, saved its
 * state, or began finishing or being destroyed leaves the UI unchanged.
 */
package app.chat;

import fragments.FragmentStackManager;
import fragments.FragmentStackTransaction;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentDisplayRunnable implements Runnable {
    public final GetPanelUseCase owner;
    public final int index;
    public final ArrayList items;
    /**
     * When true, the item's fragment stays shown even at the last index.
     */
    public final boolean suppressDismiss;
    public final ItemFragment itemFragment;

    public FragmentDisplayRunnable(GetPanelUseCase formFragment, int index, ArrayList items, boolean suppressDismiss, ItemFragment itemFragment) {
        this.owner = formFragment;
        this.index = index;
        this.items = items;
        this.suppressDismiss = suppressDismiss;
        this.itemFragment = itemFragment;
    }

    @Override
    public final void run() {
        GetPanelUseCase this$0 = this.owner;
        ItemFragment fragment = this.itemFragment;
        // This throws at run time if the runnable was built without a fragment.
        Intrinsics.checkNotNullParameter(fragment, "$fragment");
        if (this$0.getHost() != null) {
            // Not the last item yet: show the waiting indicator instead of dismissing.
            if (!this$0.stateSaved && this.index < this.items.size() - 1) {
                // With no container the indicator has nowhere to go, so the run ends without
                // dismissing anything.
                if (this$0.getContainer() == null) {
                    return;
                }
                FragmentStackManager fragmentManager = this$0.getFragmentManager();
                FragmentStackTransaction transaction = new FragmentStackTransaction(fragmentManager);
                // The indicator is built from the owner's args and tagged "waitingIndicator".
                transaction.add(2131362076, new WaitingIndicatorFragment(this$0.args), "waitingIndicator", 1);
                transaction.commit(true, true);
                return;
            }
            // Dismissal also needs the owner to be neither finishing nor destroyed, and
            // suppressDismiss to be false.
            if (!this$0.stateSaved && !this$0.finishing && !this$0.destroyed && !this.suppressDismiss) {
                fragment.dismissSafely();
            }
        }
    }
}
