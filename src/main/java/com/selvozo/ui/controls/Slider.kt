/*
 * An on/off switch whose thumb can be tapped or dragged across a track, with On and Off labels and
 * a track drawable that follow the thumb. The checked field holds the state. setStateOn and
 * setStateOff place the thumb at one end and notify the StateChangeListener only when the state
 * changes and their flag is true. Touch events move the thumb through moveThumb, which swaps the
 * labels as the thumb's center crosses the middle of the track. On release the control flips,
 * settles on the side the labels show, or restores its state.
 */
package com.selvozo.ui.controls

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.selvozo.sectoralarm.R
import javax.inject.Inject
import com.selvozo.services.TranslationService
import com.selvozo.common.invisible
import app.settings.temperature.isVisible
import com.selvozo.common.show
import widgets.ControlBase

class Slider(context: Context, attrs: AttributeSet) : ControlBase(context, attrs) {

  /**
   * This field is read during init when labels are translated, so it must already be injected by
   * then; an unset lateinit throws.
   */
  @Inject lateinit var translationService: TranslationService

  private val thumb: View
  private val onLabel: TextView
  private val offLabel: TextView
  private val dragState = DragState()
  private var onTrackDrawable: Int
  private var stateChangeListener: StateChangeListener? = null
  private var checked = false
  private var lastTapTime = 0L
  private var dragging = false

  init {
    this.layoutParams =
      LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
    this.isFocusable = true
    this.isClickable = true
    this.onTrackDrawable = R.drawable.switch_track_red

    inflate(context, R.layout.slider, this)
    setBackgroundResource(R.drawable.switch_track_gray)

    thumb = findViewById<View>(R.id.thumb)!!
    onLabel = findViewById<TextView>(R.id.on_label)!!
    offLabel = findViewById<TextView>(R.id.off_label)!!

    // Setup the custom attributes
    val setup = context.obtainStyledAttributes(attrs, R.styleable.Slider)
    var translateLabels = true

    (0 until setup.indexCount).forEach { i ->
      val attr = setup.getIndex(i)

      when (attr) {
        // Attribute 7 keeps the labels from being translated
        7 -> {
          translateLabels = false
        }
        // Replaces the on-state track drawable. The gray track is used if the attribute names no
        // resource.
        10 -> {
          this.onTrackDrawable = setup.getResourceId(attr, R.drawable.switch_track_gray)
        }
      }
    }

    if (translateLabels) {
      onLabel.text = translationService.translate(R.string.on)
      offLabel.text = translationService.translate(R.string.off)
    }

    setup.recycle()
  }

  override fun getAccessibilityClassName(): CharSequence {
    return Button::class.java.name
  }

  private fun setStateOff(animate: Boolean = true) {
    // Check current state vs proposed state
    if (checked) {
      checked = false

      if (animate) {
        stateChangeListener?.onChanged(checked)
      }
    }

    // Labels and track are set after moveThumb, so they override whatever moveThumb chose from the
    // drag threshold.
    moveThumb(0)
    onLabel.invisible()
    offLabel.show()

    setBackgroundResource(R.drawable.switch_track_gray)
    invalidate()
  }

  private fun setStateOn(animate: Boolean = true) {
    // Check current state vs proposed state
    if (!checked) {
      checked = true

      if (animate) {
        stateChangeListener?.onChanged(checked)
      }
    }

    moveThumb(width - thumb.width)
    onLabel.show()
    offLabel.invisible()

    this.setBackgroundResource(onTrackDrawable)
    this.invalidate()
  }

  /**
   * With animate true the state flips from checked. With false the side is read from the labels,
   * so a drag lands where the labels show. Every branch passes true, so the listener hears any
   * change.
   */
  fun toggle(animate: Boolean = true) =
    when {
      animate && checked -> setStateOff(animate = true)
      animate -> setStateOn(animate = true)
      offLabel.isVisible() -> setStateOff(animate = true)
      else -> setStateOn(animate = true)
    }

  fun moveThumb(position: Int) {
    thumb.x = position.toFloat()
    // Example with width 200, thumb 60 and thresholdX 100: at x 30 the center is 60, isOnRight
    // holds, and the Off label and gray track appear. At x 80 the center is 110 and the On side
    // shows.
    if (dragState.isOnRight() && offLabel.invisible) {
      // Trigger repaint and change label to Off
      onLabel.invisible()
      offLabel.show()

      setBackgroundResource(R.drawable.switch_track_gray)
      invalidate()
    } else if (!dragState.isOnRight() && onLabel.invisible) {
      onLabel.show()
      offLabel.invisible()

      setBackgroundResource(onTrackDrawable)
      invalidate()
    }
  }

  override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
    super.onLayout(changed, left, top, right, bottom)

    // Re-applies the stored state on every layout without notifying. This keeps the thumb at the
    // right end when the width changes and draws a state stored by setState before layout.
    if (checked) {
      setStateOn(false)
    } else {
      setStateOff(false)
    }
  }

  override fun onTouchEvent(e: MotionEvent) =
    with(e) {
      when (action) {
        // Start dragging
        MotionEvent.ACTION_DOWN -> {
          (context as? FragmentActivity)?.let { activity ->
            activity.findViewById<View?>(R.id.refresh_layout)?.isEnabled = false
          }

          val touchX = x
          parent.requestDisallowInterceptTouchEvent(true)
          lastTapTime = eventTime
          dragging = true

          // Keeps the finger's distance from the thumb's left edge so the thumb does not jump.
          // Touching at 25 with the thumb at 0 gives 25, and a move to 125 places the thumb at
          // 100.
          dragState.touchOffset = (touchX.toInt() - thumb.x).toInt()
          dragState.thresholdX = (width * 0.5).toInt()
          true
        }

        // Keep dragging
        MotionEvent.ACTION_MOVE -> {
          val touchX = x

          if (dragging) {
            val parkingSpace =
              run {
                val goalX = touchX.toInt() - dragState.touchOffset
                val x = if (goalX < 0) 0 else goalX

                // Clamped between 0 and width minus thumb width, the same right end that
                // setStateOn uses.
                val maxLeft = width - thumb.width
                if (x <= maxLeft) x else maxLeft
              }

            moveThumb(parkingSpace)
          }

          true
        }

        // Done dragging
        MotionEvent.ACTION_CANCEL,
        MotionEvent.ACTION_UP -> {
          (context as? FragmentActivity)?.let { activity ->
            activity.findViewById<View?>(R.id.refresh_layout)?.isEnabled = true
          }

          parent.requestDisallowInterceptTouchEvent(false)

          dragging = false
          // A release within the double-tap timeout of the press counts as a tap even if the
          // finger moved.
          val tapDelay = eventTime - lastTapTime
          if (action == MotionEvent.ACTION_CANCEL) {
            // Gesture taken away: return the thumb to the current side
            setState(checked)
          } else if (tapDelay <= ViewConfiguration.getDoubleTapTimeout()) {
            // Single tap event
            performClick()
          } else {
            // Settle on the side the drag left off
            toggle(false)
          }
          true
        }
        else -> true
      }
    }

  override fun performClick(): Boolean {
    super.performClick()
    // Flip sides
    toggle(true)
    return true
  }

  fun setOnStateChangeListener(listener: StateChangeListener) {
    stateChangeListener = listener
  }

  fun setState(isOn: Boolean) {
    // Before the first layout the width is 0 and the thumb cannot be placed, so only checked is
    // stored and onLayout applies it later.
    if (width == 0) {
      // Defer until we have dimensions to work with
      this.checked = isOn
    } else if (isOn) {
      setStateOn(false)
    } else {
      setStateOff(false)
    }
  }

  fun interface StateChangeListener {
    fun onChanged(isOn: Boolean)
  }

  inner class DragState {
    var touchOffset = 0
    var thresholdX = 0

    fun isOnRight(): Boolean {
      val thumbCenterX = thumb.x + (0.5 * thumb.width.toDouble()).toInt()
      return thumbCenterX <= thresholdX
    }
  }
}
