/*
 * Provides fade animators driven by a ValueAnimator from 0 to 1. A FadeUpdateListener maps that
 * fraction onto the view's alpha over a sub-range of the run. A FadeEndListener then applies the
 * captured alpha when the run ends.
 */
package ui.transition;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

public final class FadeProvider implements VisibilityAnimatorProvider {
    @Override // ui.transition.VisibilityAnimatorProvider
    public final Animator createAppearAnimator(View view, ViewGroup sceneRoot) {
        // A current alpha of 0 is treated as 1, so a view that is currently invisible still gets a
        // full target. For example, 0.6 stays 0.6 and 0 becomes 1.
        float alpha = view.getAlpha() != 0.0f ? view.getAlpha() : 1.0f;
        ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f);
        animator.addUpdateListener(new FadeUpdateListener(view, alpha, 0.0f, 0.0f, 0.35f));
        animator.addListener(new FadeEndListener(view, alpha));
        return animator;
    }

    @Override // ui.transition.VisibilityAnimatorProvider
    public final Animator createDisappearAnimator(View view, ViewGroup sceneRoot) {
        float alpha = view.getAlpha() != 0.0f ? view.getAlpha() : 1.0f;
        ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f);
        animator.addUpdateListener(new FadeUpdateListener(view, 0.0f, alpha, 0.35f, 1.0f));
        animator.addListener(new FadeEndListener(view, alpha));
        return animator;
    }
}
