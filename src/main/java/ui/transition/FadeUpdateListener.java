/*
 * Update listener that maps the animator's value, read as a fraction, to view alpha. Before
 * startFraction it holds startAlpha, past endFraction it holds endAlpha, and between the two it
 * interpolates linearly.
 */
package ui.transition;

import com.google.android.material.animation.AnimationUtils;

import android.animation.ValueAnimator;
import android.view.View;

public final class FadeUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final float endAlpha;
    public final float endFraction;
    public final float startAlpha;
    public final float startFraction;
    public final View view;

    public FadeUpdateListener(View view, float startAlpha, float endAlpha, float startFraction, float endFraction) {
        this.view = view;
        this.startAlpha = startAlpha;
        this.endAlpha = endAlpha;
        this.startFraction = startFraction;
        this.endFraction = endFraction;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator animation) {
        float alpha;
        // The cast needs a float-valued animator, such as one from ValueAnimator.ofFloat.
        float fraction = (Float) animation.getAnimatedValue();
        int defaultValue = TransitionConstants.DEFAULT_VALUE;
        float startAlpha = this.startAlpha;
        if (fraction < this.startFraction) {
            alpha = startAlpha;
        } else {
            float endFraction = this.endFraction;
            // Example: start alpha 0, end alpha 1, fractions 0.35 to 1. At fraction 0.675 the
            // ratio is 0.325 / 0.65 = 0.5, giving alpha 0.5.
            alpha = fraction > endFraction ? this.endAlpha : AnimationUtils.lerp(startAlpha, this.endAlpha, (fraction - this.startFraction) / (endFraction - this.startFraction));
        }
        this.view.setAlpha(alpha);
    }
}
