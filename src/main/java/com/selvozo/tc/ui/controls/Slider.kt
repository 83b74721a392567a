package com.selvozo.tc.ui.controls

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import common.TranslatedFrameLayout
import localization.StringProvider
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.selvozo.tc.R

class Slider(context: Context, attrs: AttributeSet) : TranslatedFrameLayout(context, attrs) {

    /**
     * This default applies until the sliderOnBackground attribute overrides it.
     */
    private var onBackgroundResId = R.drawable.slider_on_background_res_id

    // Listener
    private var stateChangeListener: OnStateChangeListener? = null

    // Members
    private var isOn = false

    private var lastTapTime: Long = 0

    lateinit var translationService: StringProvider

    // Views
    private val thumb: View
    private val onLabel: TextView
    private val offLabel: TextView

    // Used for dragging
    private var dragging = false
    private val dragState = DragState()
    private inner class DragState {

        var grabOffset: Int = 0 // Used to maintain grab offset when moving the thumb

        var midpoint: Int = 0 // When thumb is past this position, consider that sliding was done

        /**
         * Tests if the thumb's center is at or left of the midpoint.
         */
        val isPastMidpoint: Boolean
            get() {
                // With a 200 px view the midpoint is 100. A 60 px thumb at x=30 has its center at
                // 60, which is at or below 100, so it counts as past, on the off side.
                val middle = (thumb.width * 0.5).toInt()
                val pos = thumb.x + middle
                return pos <= midpoint
            }
    }



    ///  Initializers  ////////////////////////////////////////////////////////

    init {
        layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)

        var shouldSetTranslatableStrings = true

        setFocusable(true)
        setClickable(true)
        inflate(getContext(), R.layout.controls_slider, this)
        this.setBackgroundResource(R.drawable.off_bg)

        thumb = findViewById<View>(R.id.slider_button)!!
        onLabel = findViewById<TextView>(R.id.slider_label_on)!!
        offLabel = findViewById<TextView>(R.id.slider_label_off)!!

        // Get values from attrs
        context.obtainStyledAttributes(attrs, R.styleable.SliderStyle, 0, 0).apply {
            val typedArrayLength = indexCount
            for (i in 0..<typedArrayLength) {
                val attrid = getIndex(i)
                if (attrid == R.styleable.SliderStyle_sliderOnBackground) {
                    onBackgroundResId = getResourceId(attrid, R.drawable.off_bg)
                } else if (attrid == R.styleable.SliderStyle_sliderState) {
                    // If sliderState is present, the on and off labels are not filled from
                    // translations.
                    shouldSetTranslatableStrings = false
                }
            }
            if (shouldSetTranslatableStrings) {
                onLabel.text = translationService.getStringById(R.string.ON)
                offLabel.text = translationService.getStringById(R.string.OFF)
            }
            recycle()
        }
    }


    ///  Public methods  //////////////////////////////////////////////////////

    fun setState(state: Boolean) {
        // Before layout the width is 0, so only the flag is stored. onLayout then places the thumb
        // from it.
        if (width == 0) {
            isOn = state
        } else {
            if (state) {
                setStateOn(false)
            } else {
                setStateOff(false)
            }
        }
    }

    interface OnStateChangeListener {
        fun onStateChanged(state: Boolean)
    }


    ///  Private methods  /////////////////////////////////////////////////////

    /**
     * Sets slider state
     * @param notifyListener Tells if listener should be notified about change
     */
    private fun setStateOff(notifyListener: Boolean) {

        // The listener is notified only on an actual change, but the thumb, labels and background
        // are always reapplied.
        val stateChanged = isOn

        if (stateChanged) {
            isOn = false

            if (notifyListener) {
                stateChangeListener?.onStateChanged(false)
            }
        }

        moveThumb(0)

        onLabel.isInvisible = true
        offLabel.isVisible = true

        setBackgroundResource(R.drawable.off_bg)
        invalidate()
    }

    /**
     * Sets slider state
     * @param notifyListener Tells if listener should be notified about change
     */
    private fun setStateOn(notifyListener: Boolean) {

        val stateChanged = !isOn

        if (stateChanged) {
            isOn = true

            if (notifyListener) {
                stateChangeListener?.onStateChanged(true)
            }
        }
        // Places the thumb flush right. With width 200 and a 60 px thumb, x=140.
        moveThumb(width - thumb.width)

        onLabel.isVisible = true
        offLabel.isInvisible = true

        setBackgroundResource(onBackgroundResId)
        invalidate()
    }

    /**
     * Toggles the slider state.
     * @param notifyListener Tells if listener should be notified about change
     */
    fun toggle(notifyListener: Boolean) {
        // With notify, the state flips from isOn. Without it, as at the end of a drag, the slider
        // settles on the side the labels currently show and still notifies if that changes the
        // state.
        if (notifyListener && isOn) {
            setStateOff(true)
        } else {
            if (notifyListener) {
                setStateOn(true)
            } else {
                if (offLabel.isVisible) {
                    setStateOff(true)
                } else {
                    setStateOn(true)
                }
            }
        }
    }

    /**
     * Moves thumb during slow drag (and at end of drag).
     */
    fun moveThumb(pos: Int) {

        thumb.x = pos.toFloat()

        // Visuals switch only when the thumb crosses the midpoint. Label visibility stands for the
        // currently drawn state, so backgrounds are not reset on every move.
        if (dragState.isPastMidpoint && offLabel.visibility == View.INVISIBLE) {
            // Hide on-label, show off-label, change background
            onLabel.isInvisible = true
            offLabel.isVisible = true

            setBackgroundResource(R.drawable.off_bg)
            invalidate()
        } else if (!dragState.isPastMidpoint && onLabel.visibility == View.INVISIBLE) {
            // Show on-label, hide off-label, change background
            onLabel.isVisible = true
            offLabel.isInvisible = true

            setBackgroundResource(onBackgroundResId)
            invalidate()
        }
    }


    ///  Overridden methods  //////////////////////////////////////////////////

    override fun getAccessibilityClassName(): CharSequence {
        // Needed for talkback to tell that it's a button
        return "android.widget.Button"
    }

    /**
     * Every layout snaps the thumb to the isOn position. This also applies a state stored by
     * setState while the width was still 0.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        // Adjust to correct position
        if (isOn) {
            setStateOn(false)
        } else {
            setStateOff(false)
        }
    }

    override fun onTouchEvent(e: MotionEvent): Boolean {
        when (e.action) {
            MotionEvent.ACTION_DOWN -> {
                (context as? FragmentActivity)?.findViewById<View>(R.id.viewpager)?.isEnabled = false
                // The parent stops intercepting until up or cancel releases it.
                parent.requestDisallowInterceptTouchEvent(true)
                lastTapTime = e.eventTime
                val pos = e.x

                // Start of drag operation
                dragging = true
                // Touching at x=50 with the thumb at 30 gives an offset of 20, so the thumb keeps
                // that distance from the finger.
                dragState.grabOffset = (pos.toInt() - thumb.x).toInt()
                // Half the width: a width of 200 gives a midpoint of 100.
                dragState.midpoint = (width * 0.5).toInt()

                return true
            }

            MotionEvent.ACTION_CANCEL,
            MotionEvent.ACTION_UP -> {
                (context as? FragmentActivity)?.findViewById<View>(R.id.viewpager)?.isEnabled = true
                parent.requestDisallowInterceptTouchEvent(false)
                dragging = false
                // A press no longer than the double-tap timeout counts as a click. A longer press
                // ends a drag and settles the slider.
                return if (e.action == MotionEvent.ACTION_CANCEL) {
                    // A cancelled gesture puts the thumb back to the current state
                    setState(isOn)

                    true
                } else if (e.eventTime - lastTapTime <= ViewConfiguration.getDoubleTapTimeout()) {
                    // it was a click
                    performClick()
                } else {
                    toggle(false)

                    true
                }
            }

            MotionEvent.ACTION_MOVE -> {
                val pos = e.x

                if (dragging) {
                    // x is clamped to 0..width - thumb.width. With width 200 and a 60 px thumb, x
                    // stays between 0 and 140.
                    var x = pos.toInt() - dragState.grabOffset
                    if (x < 0) {
                        x = 0
                    }
                    val maxPos = width - thumb.width
                    if (x > maxPos) {
                        x = maxPos
                    }

                    moveThumb(x)
                }

                return true
            }
        }

        return true
    }

    override fun performClick(): Boolean {
        super.performClick()

        // A click always toggles with listener notification.
        toggle(true)

        return true
    }

    ///  Listener related methods  ////////////////////////////////////////////

    /**
     * Sets listener that will be informed of any state changes
     */
    fun setOnStateChangeListener(stateChangeListener: OnStateChangeListener) {
        this.stateChangeListener = stateChangeListener
    }

    /** Whether the slider is on (the TC panel settings read the quick-arm slider). */
    fun getState(): Boolean = isOn
}

/** The slider's state as the settings screens read and set it. */
var Slider.state: Boolean
    get() = getState()
    set(value) = setState(value)
