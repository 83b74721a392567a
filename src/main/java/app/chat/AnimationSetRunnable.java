/*
 * Deferred task that attaches the given animation to the given view and makes the view fully
 * opaque, but only while the link fragment still has a context. The fields are final and set at
 * construction, so one instance always acts on the same view and animation.
 */
package app.chat;

import android.view.View;
import android.view.animation.Animation;

public final class AnimationSetRunnable implements Runnable {
    public final LinkFragment fragment;
    public final View view;
    public final Animation animation;

    public AnimationSetRunnable(LinkFragment linkFragment, View view, Animation animation) {
        this.fragment = linkFragment;
        this.view = view;
        this.animation = animation;
    }

    @Override
    public final void run() {
        androidx.fragment.app.Fragment host = this.fragment;
        View view = this.view;
        Animation animation = this.animation;
        // Does nothing once getContext() returns null. Unlike AnimationStartRunnable, this attaches no
        // animation listener.
        if (host.getContext() != null) {
            view.setAlpha(1.0f);
            view.setAnimation(animation);
        }
    }
}
