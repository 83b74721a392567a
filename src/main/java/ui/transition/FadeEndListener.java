/*
 * Animator listener that sets the view's alpha to the value given at construction when the
 * animation ends. The view therefore finishes at that alpha, whatever the last animated frame
 * produced.
 */
package ui.transition;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class FadeEndListener extends AnimatorListenerAdapter {
    public final float alpha;
    public final View view;

    public FadeEndListener(View view, float alpha) {
        this.view = view;
        this.alpha = alpha;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animation) {
        this.view.setAlpha(this.alpha);
    }
}
