package app.chat;

import android.view.View;
import android.view.animation.Animation;

public final class AnimationStartRunnable implements Runnable {
    public final DraraRixViewModel fragment;
    public final View view;
    public final Animation animation;
    public final DraraRixViewModel listener;

    public AnimationStartRunnable(DraraRixViewModel fragment, View view, Animation animation, DraraRixViewModel listener) {
        this.fragment = fragment;
        this.view = view;
        this.animation = animation;
        this.listener = listener;
    }

    @Override
    public final void run() {
        androidx.fragment.app.Fragment host = this.fragment;
        View view = this.view;
        Animation animation = this.animation;
        DraraRixViewModel listener = this.listener;
        // Skipped entirely when getContext() returns null. Alpha is set to 1 first, so a view left
        // transparent becomes visible while it animates.
        if (host.getContext() != null) {
            view.setAlpha(1.0f);
            view.setAnimation(animation);
            // The listener is attached after setAnimation, on the same Animation instance.
            animation.setAnimationListener(listener);
        }
    }
}
