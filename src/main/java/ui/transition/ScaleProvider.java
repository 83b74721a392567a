/*
 * Provides scale animators whose start and end are multiples of the view's current scale. The
 * growing flag chooses between the fixed 1.1 range and the scaleFactor range. The enabled flag can
 * turn off the appear animator.
 */
package ui.transition;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;
import android.view.ViewGroup;

public final class ScaleProvider implements VisibilityAnimatorProvider {
    public boolean enabled;
    public final boolean growing;
    /**
     * Defaults to 0.8 and may be changed after construction. FadeTransition, for example, sets
     * 0.92.
     */
    public float scaleFactor;

    public ScaleProvider(boolean growing) {
        this.growing = growing;
        this.scaleFactor = 0.8f;
        this.enabled = true;
    }

    /**
     * Scales are relative. With a current scaleX of 2 and a range of 1.0 to 1.1, scaleX animates
     * from 2.0 to 2.2, and ScaleEndListener then sets it back to 2.
     */
    public static ObjectAnimator createScaleAnimator(View view, float startScale, float endScale) {
        float scaleX = view.getScaleX();
        float scaleY = view.getScaleY();
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(view, PropertyValuesHolder.ofFloat(View.SCALE_X, scaleX * startScale, scaleX * endScale), PropertyValuesHolder.ofFloat(View.SCALE_Y, startScale * scaleY, endScale * scaleY));
        animator.addListener(new ScaleEndListener(view, scaleX, scaleY));
        return animator;
    }

    @Override // ui.transition.VisibilityAnimatorProvider
    public final Animator createAppearAnimator(View view, ViewGroup sceneRoot) {
        if (!this.enabled) {
            // Returning null means AnimatorTransition adds no animator for this provider.
            return null;
        }
        if (this.growing) {
            return createScaleAnimator(view, 1.0f, 1.1f);
        }
        return createScaleAnimator(view, 1.0f, this.scaleFactor);
    }

    @Override // ui.transition.VisibilityAnimatorProvider
    public final Animator createDisappearAnimator(View view, ViewGroup sceneRoot) {
        if (this.growing) {
            return createScaleAnimator(view, this.scaleFactor, 1.0f);
        }
        return createScaleAnimator(view, 1.1f, 1.0f);
    }
}
