/*
 * Shows an item fragment on the panel and schedules the next display step. The item fragment is
 * shown at once only when the panel's w() returns non-null. In either case, a
 * FragmentDisplayRunnable carrying the position, list, animate flag and fragment is posted after
 * delayMillis.
 */
package app.chat;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

public final class DelayedPostRunnable implements Runnable {
    public final GetPanelUseCase fragment;
    public final ItemFragment listFragment;
    public final int position;
    public final long delayMillis;
    public final ArrayList items;
    public final boolean animate;

    public DelayedPostRunnable(GetPanelUseCase panelUseCase, ItemFragment itemFragment, int i, long j, ArrayList arrayList, boolean z) {
        this.fragment = panelUseCase;
        this.listFragment = itemFragment;
        this.position = i;
        this.delayMillis = j;
        this.items = arrayList;
        this.animate = z;
    }

    @Override
    public final void run() {
        GetPanelUseCase panelUseCase = this.fragment;
        ItemFragment itemFragment = this.listFragment;
        int i = this.position;
        long j = this.delayMillis;
        ArrayList arrayList = this.items;
        boolean z = this.animate;
        if (panelUseCase.w() != null) {
            panelUseCase.showFragment(itemFragment);
        }
        // A new Handler bound to the main looper is created on each run, so the delayed step
        // executes on the main thread whichever thread runs this task.
        new Handler(Looper.getMainLooper()).postDelayed(new FragmentDisplayRunnable(panelUseCase, i, arrayList, z, itemFragment), j);
    }
}
