/*
 * Scrolls the chat fragment's scroll view to the bottom edge of the messages layout, animated when
 * smooth is true and immediate otherwise.
 */
package app.chat;

import android.view.View;
import android.widget.ScrollView;

import ah.k;

public final class ScrollToBottomTask implements Runnable {
    public final ChatFragment fragment;
    public final boolean smooth;

    public ScrollToBottomTask(boolean z, ChatFragment chatFragment) {
        this.smooth = z;
        this.fragment = chatFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        boolean z = this.smooth;
        ChatFragment chatFragment = this.fragment;
        if (z) {
            ScrollView scrollView = chatFragment.getScrollView();
            View view = chatFragment.chatMessagesLayout;
            // The messages layout must be bound before this runs; if it is null, k.i receives the
            // field name and the task throws.
            if (view == null) {
                k.i("chatMessagesLayout");
                throw null;
            }
            // ScrollView clamps the requested offset, so aiming at the layout's bottom lands at
            // the furthest position the content allows.
            scrollView.smoothScrollTo(0, view.getBottom());
            return;
        }
        ScrollView scrollView = chatFragment.getScrollView();
        View view2 = chatFragment.chatMessagesLayout;
        if (view2 != null) {
            scrollView.scrollTo(0, view2.getBottom());
        } else {
            k.i("chatMessagesLayout");
            throw null;
        }
    }
}
