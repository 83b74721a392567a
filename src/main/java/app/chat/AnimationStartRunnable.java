package app.chat;

import android.view.View;
import android.view.animation.Animation;

public final class AnimationStartRunnable implements Runnable {
    public final DraraRixViewModel fragment;
    public final View view;
    public final Animation animation;
    public final DraraRixViewModel listener;

    public AnimationStartRunnable(DraraRixViewModel draraRixViewModel, View view, Animation animation, DraraRixViewModel draraRixViewModel2) {
        this.fragment = draraRixViewModel;
        this.view = view;
        this.animation = animation;
        this.listener = draraRixViewModel2;
    }

    @Override
    public final void run() {
        androidx.fragment.app.Fragment host = this.fragment;
        View view = this.view;
        Animation animation = this.animation;
        DraraRixViewModel draraRixViewModel = this.listener;
        // Skipped entirely when w() returns null. Alpha is set to 1 first, so a view left
        // transparent becomes visible while it animates.
        if (host.getContext() != null) {
            view.setAlpha(1.0f);
            view.setAnimation(animation);
            // The listener is attached after setAnimation, on the same Animation instance.
            animation.setAnimationListener(draraRixViewModel);
        }
    }
}
