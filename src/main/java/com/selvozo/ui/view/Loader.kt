/*
 * An image view that spins with the rotate_forever animation whenever it is visible, starting as
 * soon as it is constructed.
 */
package com.selvozo.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.animation.AnimationUtils
import androidx.appcompat.widget.AppCompatImageView
import com.selvozo.sectoralarm.R

class Loader(context: Context, attrs: AttributeSet) : AppCompatImageView(context, attrs) {
    init {
        startAnimation(
            AnimationUtils.loadAnimation(context, R.anim.rotate_forever)
        )
    }

    /**
     * A freshly loaded animation is started on each change to VISIBLE. INVISIBLE and GONE clear
     * it.
     */
    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        if (visibility == VISIBLE) startAnimation(
            AnimationUtils.loadAnimation(getContext(), R.anim.rotate_forever)
        )
        else clearAnimation()
    }
}
