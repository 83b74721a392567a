/*
 * A compound view that shows an alarm state as an icon, an icon tint, a circular background and a
 * pulsing ring behind them. The layout is inflated once in init and kept in inflatedBinding. The
 * nullable binding points to that same inflation while the view is attached and is cleared on
 * detach, together with the animator targets, and both are restored on attach. setStatus chooses
 * the icon, tint, background and whether the ring pulses, and reaches the views through binding,
 * so it needs the view to be attached or not yet detached.
 */
package com.selvozo.ui.view

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.res.ResourcesCompat
import com.selvozo.sectoralarm.R
import com.selvozo.ui.anim.PulsarAnimator
import com.selvozo.ui.databinding.AlarmStatusIconBinding

class AlarmStatusIcon(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    private val pulsar: PulsarAnimator
    private var binding: AlarmStatusIconBinding? = null
    private val inflatedBinding: AlarmStatusIconBinding

    /**
     * Throws NullPointerException while binding is null, which is from onDetachedFromWindow until
     * the next onAttachedToWindow.
     */
    private fun getBinding(): AlarmStatusIconBinding = binding!!

    enum class Status { Armed, Partial, Disarmed, Error }

    /**
     * Armed, Partial and Disarmed share the house icon and differ only by tint. Error shows the
     * warning icon with a null tint list, which leaves the drawable's own colours.
     */
    private fun setIcon(status: Status) {
        val iconId = when (status) {
            Status.Armed, Status.Partial, Status.Disarmed -> R.drawable.ic_house
            Status.Error -> R.drawable.warning
        }
        val color = when (status) {
            Status.Armed -> R.color.white_legacy
            Status.Partial -> R.color.light_red
            Status.Disarmed -> R.color.black_legacy
            Status.Error -> null
        }
        binding!!.alarmStatusImageView.setImageResource(iconId)
        val colorStateList = color?.let {
            ColorStateList.valueOf(
                ResourcesCompat.getColor(resources, it, context.theme)
            )
        }
        binding!!.alarmStatusImageView.imageTintList = colorStateList
    }

    /**
     * Starting only when the animator is not yet started avoids restarting it mid-cycle. INVISIBLE
     * rather than GONE keeps the ring's space in the layout.
     */
    private fun setPulsarVisibility(on: Boolean) {
        if (on) {
            getBinding().alarmStatusPulsar.visibility = VISIBLE
            if (!pulsar.animatorSet.isStarted) pulsar.animatorSet.start()
        } else {
            if (pulsar.animatorSet.isStarted) pulsar.animatorSet.cancel()
            getBinding().alarmStatusPulsar.visibility = INVISIBLE
        }
    }

    /**
     * Nulling the three targets leaves the animator holding no reference to the ring view after
     * detach.
     */
    override fun onDetachedFromWindow() {
        pulsar.animatorSet.removeAllListeners()
        pulsar.scaleX.target = null
        pulsar.scaleY.target = null
        pulsar.alpha.target = null
        binding = null
        super.onDetachedFromWindow()
    }

    /**
     * The layout is inflated only once, so reattaching reuses inflatedBinding instead of inflating
     * again.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        binding = inflatedBinding
        pulsar.scaleX.target = inflatedBinding.alarmStatusPulsar
        pulsar.scaleY.target = inflatedBinding.alarmStatusPulsar
        pulsar.alpha.target = inflatedBinding.alarmStatusPulsar
    }

    init {
        LayoutInflater.from(context).apply {
            binding = AlarmStatusIconBinding.inflate(this, this@AlarmStatusIcon, true)
        }
        inflatedBinding = getBinding()
        // The animator is built on the ring view of the binding just inflated, before any attach.
        pulsar = PulsarAnimator(getBinding().alarmStatusPulsar)
    }

    fun setStatus(status: Status) {
        // Only Armed and Partial pulse.
        setPulsarVisibility(status != Status.Error && status != Status.Disarmed)
        setIcon(status)
        binding!!.alarmStatusContainer.setBackgroundResource(
            when (status) {
                Status.Armed -> R.drawable.circle_red
                Status.Partial -> R.drawable.circle_red_open
                Status.Disarmed -> R.drawable.circle_white
                Status.Error -> R.drawable.circle_gray
            }
        )
    }

    /**
     * The check reads getVisibility() after super, so the animator follows the value actually
     * applied. Both INVISIBLE and GONE cancel it.
     */
    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        if (getVisibility() == VISIBLE) {
            if (!pulsar.animatorSet.isStarted) pulsar.animatorSet.start()
        } else {
            if (pulsar.animatorSet.isStarted) pulsar.animatorSet.cancel()
        }
    }
}
