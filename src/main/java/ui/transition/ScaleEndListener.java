/*
 * Animator listener that sets the view's scaleX and scaleY to the values given at construction
 * when the animation ends. ScaleProvider passes the scales it read before animating, so the view
 * returns to its prior size.
 */
package ui.transition;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class ScaleEndListener extends AnimatorListenerAdapter {
    public final float startScaleX;
    public final float startScaleY;
    public final View view;

    public ScaleEndListener(View view, float startScaleX, float startScaleY) {
        this.view = view;
        this.startScaleX = startScaleX;
        this.startScaleY = startScaleY;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animation) {
        this.view.setScaleX(this.startScaleX);
        this.view.setScaleY(this.startScaleY);
    }
}
