package app.chat;

import android.view.View;

public final class AlphaResetRunnable implements Runnable {
    public final DraraRixViewModel fragment;
    public final View view;

    public AlphaResetRunnable(DraraRixViewModel draraRixViewModel, View view) {
        this.fragment = draraRixViewModel;
        this.view = view;
    }

    @Override
    public final void run() {
        androidx.fragment.app.Fragment host = this.fragment;
        View view = this.view;
        // Restores full opacity only while getContext() returns non-null; otherwise the view keeps its
        // current alpha.
        if (host.getContext() != null) {
            view.setAlpha(1.0f);
        }
    }
}
