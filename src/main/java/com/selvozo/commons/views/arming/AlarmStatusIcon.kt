/*
 * Shows one of four alarm states as a house or warning image on a coloured circle, with a pulsing
 * view behind it. The layout is inflated into this FrameLayout when it is built, and init creates
 * the animator set over the pulsar view. setStatus swaps the image, tint and background and starts
 * or cancels the pulse. setVisibility also starts or cancels the same set. onDetachedFromWindow
 * clears the animators' targets and drops the binding, so setStatus does nothing afterwards.
 */
package com.selvozo.commons.views.arming

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import androidx.core.content.res.ResourcesCompat
import animation.LoopingPulsarAnimators
import com.selvozo.sectoralarm.R
import com.selvozo.ui.databinding.AlarmStatusIconBinding

class AlarmStatusIcon(
        context: Context,
        attrs: AttributeSet
) : FrameLayout(context, attrs) {
    enum class Status {
        Armed, Partial, Disarmed, Error
    }

    private val animators: LoopingPulsarAnimators
    /**
     * Nullable only so onDetachedFromWindow can release it; setStatus checks it before doing any
     * work.
     */
    private var binding: AlarmStatusIconBinding? =
            AlarmStatusIconBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Inflation has just finished, so the binding cannot be null yet.
        val pulsar = binding!!.alarmStatusPulsar
        this.animators = LoopingPulsarAnimators(pulsar)
    }

    override fun onDetachedFromWindow() {
        // Release the animators' references to the views before dropping the binding
        animators.animatorSet.removeAllListeners()
        animators.scaleX.target = null
        animators.scaleY.target = null
        animators.alpha.target = null
        // From here on, setStatus stops at its binding?.let guard.
        binding = null
        super.onDetachedFromWindow()
    }

    fun setStatus(status: Status) {
        binding?.let { binding ->
            val animators = this.animators
            val pulsar = binding.alarmStatusPulsar
            // Error and Disarmed hide the pulsar and stop the pulse, while Armed and Partial show
            // it and run it; the isStarted checks keep a running set from being restarted.
            if (status == Status.Error || status == Status.Disarmed) {
                if (animators.animatorSet.isStarted) {
                    animators.animatorSet.cancel()
                }
                pulsar.visibility = View.INVISIBLE
            } else {
                pulsar.visibility = View.VISIBLE
                if (!animators.animatorSet.isStarted) {
                    animators.animatorSet.start()
                }
            }
            val icon = binding.alarmStatusImageView
            icon.setImageResource(when (status) {
                Status.Disarmed, Status.Armed, Status.Partial -> R.drawable.ic_house
                Status.Error -> R.drawable.warning
            })
            // Error gets no tint, so the warning drawable keeps its own colours; Partial, for
            // example, tints the house light_red_legacy.
            @ColorRes val colorResId = when (status) {
                Status.Disarmed -> R.color.black_legacy
                Status.Armed -> R.color.white_legacy
                Status.Partial -> R.color.light_red_legacy
                Status.Error -> null
            }
            icon.imageTintList = colorResId?.let {
                ColorStateList.valueOf(ResourcesCompat.getColor(resources, it, context.theme))
            }
            val container = binding.alarmStatusContainer
            container.setBackgroundResource(when (status) {
                Status.Armed -> R.drawable.circle_red
                Status.Partial -> R.drawable.circle_red_open
                Status.Disarmed -> R.drawable.circle_white
                Status.Error -> R.drawable.circle_gray
            })
        }
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        // Reads the visibility back after super has applied it, then makes the pulse follow it
        // whatever the current status is.
        val isVisible = getVisibility() == View.VISIBLE
        val animators = animators
        if (isVisible) {
            if (!animators.animatorSet.isStarted) {
                animators.animatorSet.start()
            }
        } else {
            if (animators.animatorSet.isStarted) {
                animators.animatorSet.cancel()
            }
        }
    }
}
