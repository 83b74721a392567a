/*
 * Forwards a click to the host fragment's chat handler as a secondary click. If the handler is
 * null at click time, the click is ignored.
 */
package app.chat;

import android.view.View;

public final class ParentClickListener implements View.OnClickListener {
    public final HostFragment parent;

    public ParentClickListener(HostFragment parent) {
        this.parent = parent;
    }

    @Override
    public final void onClick(View view) {
        HostFragment hostFragment = (HostFragment) parent;
        ChatHandler chatHandler = hostFragment.chatHandler;
        if (chatHandler != null) {
            chatHandler.handleSecondaryClick();
        }
    }
}
