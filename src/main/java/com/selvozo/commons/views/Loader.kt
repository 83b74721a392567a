/*
 * Image view that runs the blip animation whenever it is visible and clears it otherwise, both
 * when it is built and on every later visibility change.
 */
package com.selvozo.commons.views

import android.content.Context
import android.util.AttributeSet
import android.view.animation.AnimationUtils
import com.selvozo.R
import androidx.appcompat.widget.AppCompatImageView

class Loader(
    context: Context,
    attrs: AttributeSet
) : AppCompatImageView(context, attrs) {

    init {
        // Initial Animation State
        if (visibility == VISIBLE) {
            startAnimation(AnimationUtils.loadAnimation(context, R.anim.blip))
        }
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        // A fresh animation is loaded on each call, so setting VISIBLE again restarts it from the
        // start.
        if (visibility == VISIBLE) {
            startAnimation(AnimationUtils.loadAnimation(context, R.anim.blip))
        } else {
            clearAnimation()
        }
    }
}
