/*
 * Builds a looping pulse on one view: it grows from zero to full size while fading from opaque to
 * invisible, then jumps back and repeats until stopped. Three property animators run together in
 * one AnimatorSet. The constructor puts the view in its start state, and start and stop act only
 * when the set is not running, or is running, respectively.
 */
package com.selvozo.ui.anim

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.LinearInterpolator

import java.util.ArrayList

class PulsarAnimator(makeFor: View) {
    val animatorSet: AnimatorSet
    val scaleX: ObjectAnimator
    val scaleY: ObjectAnimator
    val alpha: ObjectAnimator

    init {
        val objectAnimators = ArrayList<Animator>()

        // Setting the start values here shows the view at scale zero and full alpha even before
        // start() is called.
        makeFor.scaleX = SCALE_START_X
        makeFor.scaleY = SCALE_START_Y
        makeFor.alpha = ALPHA_START

        // The property name resolves to the view's setScaleX setter; RESTART makes each cycle
        // begin again from the start values rather than reversing.
        val scaleXAnimator = ObjectAnimator.ofFloat(makeFor, "ScaleX", SCALE_START_X, SCALE_END_X).apply {
            repeatCount = ObjectAnimator.INFINITE
            repeatMode = ObjectAnimator.RESTART
            startDelay = 0
        }
        objectAnimators.add(scaleXAnimator)
        scaleX = scaleXAnimator

        val scaleYAnimator = ObjectAnimator.ofFloat(makeFor, "ScaleY", SCALE_START_Y, SCALE_END_Y).apply {
            repeatCount = ObjectAnimator.INFINITE
            repeatMode = ObjectAnimator.RESTART
            startDelay = 0
        }
        objectAnimators.add(scaleYAnimator)
        scaleY = scaleYAnimator

        val alphaAnimator = ObjectAnimator.ofFloat(makeFor, "Alpha", ALPHA_START, ALPHA_END).apply {
            repeatCount = ObjectAnimator.INFINITE
            repeatMode = ObjectAnimator.RESTART
            startDelay = 0
        }
        objectAnimators.add(alphaAnimator)
        alpha = alphaAnimator

        animatorSet = AnimatorSet().apply {
            playTogether(objectAnimators)
            interpolator = LinearInterpolator()
            // Set on the AnimatorSet, the duration and linear interpolator apply to each child, so
            // every pulse lasts 500 × 3 = 1500 ms at constant speed.
            duration = DELAY_BETWEEN * 3
        }
    }

    fun start() {
        if (!animatorSet.isStarted) {
            animatorSet.start()
        }
    }

    fun stop() {
        if (animatorSet.isStarted) {
            // cancel stops the set where it is, leaving the view at whatever scale and alpha the
            // current frame reached.
            animatorSet.cancel()
        }
    }

    companion object {
        private const val DELAY_BETWEEN: Long = 500
        private const val ALPHA_START = 1.0f
        private const val ALPHA_END = 0f
        private const val SCALE_END_X = 1.0f
        private const val SCALE_END_Y = 1.0f
        private const val SCALE_START_X = 0.0f
        private const val SCALE_START_Y = 0.0f
    }
}
