/*
 * Visibility transition that builds its animator from a fixed primary provider, an optional
 * secondary provider and a list of extra providers. onAppear and onDisappear both delegate to
 * createAnimatorSet. That method asks each non-null provider for an animator and skips null
 * results. It fills in the duration and interpolator from the theme when they are unset, then
 * plays every collected animator together in one AnimatorSet. Subclasses only choose the two
 * providers in their constructor.
 */
package ui.transition;

import androidx.transition.TransitionValues;
import androidx.transition.Visibility;

import com.google.android.material.animation.AnimationUtils;
import com.google.android.material.animation.AnimatorSetCompat;
import com.google.android.material.motion.MotionUtils;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Iterator;

public abstract class AnimatorTransition<P extends VisibilityAnimatorProvider> extends Visibility {
    /**
     * Starts empty. Providers added here are consulted on every call, after the primary and
     * secondary.
     */
    public final ArrayList extraProviders = new ArrayList();
    public final P primaryProvider;
    /**
     * May be null, in which case addAnimator simply contributes nothing for it.
     */
    public final VisibilityAnimatorProvider secondaryProvider;

    public AnimatorTransition(P primary, VisibilityAnimatorProvider secondary) {
        this.primaryProvider = primary;
        this.secondaryProvider = secondary;
    }

    /**
     * Adds at most one animator to the list, and none when the provider is null or returns null.
     */
    public static void addAnimator(ArrayList animators, VisibilityAnimatorProvider provider, ViewGroup sceneRoot, View view, boolean entering) {
        Animator anim;
        if (provider != null) {
            if (entering) {
                anim = provider.createDisappearAnimator(view, sceneRoot);
            } else {
                anim = provider.createAppearAnimator(view, sceneRoot);
            }
            if (anim != null) {
                animators.add(anim);
            }
        }
    }

    /**
     * onAppear builds the set with entering true and onDisappear with false. The transition values passed in are
     * not used.
     */
    @Override
    public final Animator onAppear(ViewGroup sceneRoot, View view, TransitionValues startValues, TransitionValues endValues) {
        return createAnimatorSet(sceneRoot, view, true);
    }

    @Override
    public final Animator onDisappear(ViewGroup sceneRoot, View view, TransitionValues startValues, TransitionValues endValues) {
        return createAnimatorSet(sceneRoot, view, false);
    }

    /**
     * Theme fallbacks write this transition's own duration and interpolator. After the first call
     * that resolves them, they stay set and are not looked up again.
     */
    public final AnimatorSet createAnimatorSet(ViewGroup sceneRoot, View view, boolean entering) {
        AnimatorSet animatorSet = new AnimatorSet();
        // Collected in the order primary, secondary, then extras. Since playTogether starts all of
        // them at once, the order only affects list position.
        ArrayList animators = new ArrayList();
        addAnimator(animators, this.primaryProvider, sceneRoot, view, entering);
        addAnimator(animators, this.secondaryProvider, sceneRoot, view, entering);
        Iterator it = this.extraProviders.iterator();
        while (it.hasNext()) {
            Object element = it.next();
            VisibilityAnimatorProvider provider = (VisibilityAnimatorProvider) element;
            addAnimator(animators, provider, sceneRoot, view, entering);
        }
        // Theme lookups use the scene root's context, so the resolved values follow that view's
        // theme.
        Context context = sceneRoot.getContext();
        int defaultValue = TransitionConstants.DEFAULT_VALUE;
        // Fall back to the theme's duration and interpolator when none was set
        if (getDuration() == -1L) {
            int themeDuration = MotionUtils.resolveThemeDuration(context, 2130969457, -1);
            // Only a theme value other than -1 is passed to setDuration. Otherwise getDuration() stays -1.
            if (themeDuration != -1) {
                setDuration(themeDuration);
            }
        }
        // Used only as the fallback when the theme supplies no interpolator.
        android.animation.TimeInterpolator defaultInterpolator = AnimationUtils.FAST_OUT_SLOW_IN_INTERPOLATOR;
        // An interpolator that is already set is kept. The theme is consulted only while getInterpolator() is
        // null.
        if (getInterpolator() == null) {
            setInterpolator(MotionUtils.resolveThemeInterpolator(context, 2130969474, defaultInterpolator));
        }
        // All animators run in parallel. An empty list still yields an AnimatorSet, just one with
        // no child animators.
        AnimatorSetCompat.playTogether(animatorSet, animators);
        return animatorSet;
    }

    @Override
    public final boolean isSeekingSupported() {
        return true;
    }
}
