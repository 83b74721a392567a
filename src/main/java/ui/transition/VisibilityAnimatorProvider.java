/*
 * Contract for objects that supply an appear or disappear animator for a view in a scene root.
 * AnimatorTransition skips a null return.
 */
package ui.transition;

import android.animation.Animator;
import android.view.View;
import android.view.ViewGroup;

public interface VisibilityAnimatorProvider {
    Animator createAppearAnimator(View view, ViewGroup viewGroup);

    Animator createDisappearAnimator(View view, ViewGroup viewGroup);
}
