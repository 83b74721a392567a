/*
 * Draws a horizontal pill-shaped switch whose round thumb slides between fixed stops, each tied to
 * an arm status, and reports the status the user releases it on. updateStates lays out two or
 * three stops in the 0..1 range and the states at them, and limits dragging to the stops reachable
 * from the current status. Touches pass through the gesture detector and onTouchEvent, which move
 * position while dragging, track the nearest stop in snappedIndex and, on release, call snapTo to
 * animate the thumb, store selectedIndex and notify the listener. onSizeChanged must run first,
 * because it sets the rectangles and snap threshold that drawing and hit tests read. setSpinning
 * lays a busy spinner over the thumb with its own animators.
 */
package com.selvozo.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Outline
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Rect
import android.graphics.RectF
import android.os.Build
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.GestureDetector.SimpleOnGestureListener
import android.view.HapticFeedbackConstants
import android.view.MotionEvent
import android.view.View
import android.view.ViewOutlineProvider
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import com.selvozo.models.ArmStatus
import com.selvozo.sectoralarm.R
import widget.BaseView
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow

/**
 * Styling resolves through R.attr.armingSwitchStyle, and init falls back to
 * Widget_Sector_ArmingSwitch when neither the theme nor the layout sets values.
 */
class ArmingSwitch constructor(
    context: Context, attrs: AttributeSet?
) : BaseView(context, attrs, R.attr.armingSwitchStyle) {
    /**
     * Pairs each stop with the status given to the listener and the icon drawn at it. UNKNOWN is
     * never put in states, so it only shows by replacing the DISARMED icon while showUnknown is
     * set.
     */
    enum class State(val status: ArmStatus, @DrawableRes val icon: Int) {
        ARMED(ArmStatus.ArmedTotal, R.drawable.ic_arm_indicator_armed),
        DISARMED(ArmStatus.Disarmed, R.drawable.ic_arm_indicator_disarmed),
        PARTIAL(ArmStatus.ArmedPartial, R.drawable.ic_arm_indicator_partial),
        UNKNOWN(ArmStatus.Unknown, R.drawable.ic_error);

        companion object
    }

    /**
     * Converts dp to pixels for stroke widths, the shadow blur, the inset and the thumb lift
     * offsets.
     */
    var density: Float = context.resources.displayMetrics.density

    private var disarmedColor = Color.BLACK
    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    private var armedColor = Color.BLUE
    private val sliderPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * One dp. The spinner stroke is twice this, and the disarmed ring is drawn this far inside the
     * thumb edge.
     */
    private var strokeWidth = 1 * density

    private var spinnerColor = Color.GREEN
    private val spinnerPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var ringStrokeWidth = 1 * density

    private var ringColor = Color.CYAN
    private val tickPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var tintColor = Color.MAGENTA

    /**
     * Semi-transparent black blurred by 4dp, drawn under the thumb only while it is dragged or
     * animating.
     */
    private val shadowPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = 0xa0000000.toInt()
        maskFilter = BlurMaskFilter(4 * density, BlurMaskFilter.Blur.NORMAL)
    }

    /**
     * These bitmaps use the drawables' intrinsic size until onSizeChanged replaces them with
     * icon-sized ones. A null drawable leaves a null bitmap, and onDraw then skips that icon.
     */
    private var disarmedIcon: Bitmap? =
        ContextCompat.getDrawable(context, R.drawable.ic_arm_indicator_disarmed)?.toBitmap()
    private var armedIcon: Bitmap? =
        ContextCompat.getDrawable(context, R.drawable.ic_arm_indicator_armed)?.toBitmap()
    private var partialIcon: Bitmap? =
        ContextCompat.getDrawable(context, R.drawable.ic_arm_indicator_partial)?.toBitmap()
    private var errorIcon: Bitmap? =
        ContextCompat.getDrawable(context, R.drawable.ic_error)?.toBitmap()

    /**
     * Stays zero until onSizeChanged derives it from the track height and width.
     */
    internal var radius = 0f
    /**
     * Drives glowRadius, the filled disc that covers the thumb while spinning. Radius is still
     * zero here, so setSpinning resets the range before each start.
     */
    private val slideAnimator: ValueAnimator = ValueAnimator.ofFloat(radius - strokeWidth, 0F).apply {
        interpolator = com.google.android.material.animation.AnimationUtils.FAST_OUT_LINEAR_IN_INTERPOLATOR
        duration = 275L
        addUpdateListener {
            glowRadius = it.animatedValue as Float
            invalidate()
        }
    }
    /**
     * Replaced on every animated spin change. While it runs, onDraw takes the slider fill from its
     * animated value instead of stateCorrectSliderColor.
     */
    private var colorAnimator: ValueAnimator = ValueAnimator.ofArgb()

    /**
     * Index of the stop within snapThreshold of the last updateSnap position, or null between
     * stops.
     */
    private var snappedIndex: Int? = 0
    /**
     * Parallel to states: statePositions[i] is where states[i] sits, in the 0..1 range of
     * sliderRect.
     */
    private var statePositions: Array<Float> = emptyArray()

    /**
     * Positions of the stops reachable from the current status. Their minimum and maximum bound
     * the drag in xToClampedPosition.
     */
    private var validPositions: Array<Float> = emptyArray()

    /**
     * Index into states and statePositions. Drag moves update it whenever the thumb is near a
     * stop, so a release between stops returns to the last stop touched.
     */
    private var selectedIndex = 0

    private var spinning = false
    /**
     * Turns the start angle of the 90-degree spinner arc once per second, forever, until
     * setSpinning pauses it.
     */
    private val spinAnimator: ValueAnimator = ValueAnimator.ofFloat(0F, 360F).apply {
        duration = 1000L
        repeatCount = ValueAnimator.INFINITE
        interpolator = com.google.android.material.animation.AnimationUtils.FAST_OUT_SLOW_IN_INTERPOLATOR
        addUpdateListener {
            arcAngle = it.animatedValue as Float
            invalidate()
        }
    }
    private var arcAngle = 0F

    private var states: Array<State> = emptyArray()

    /**
     * Falls back to Unknown when selectedIndex lies outside states.
     */
    private val armStatus get() = states.getOrNull(selectedIndex)?.status ?: ArmStatus.Unknown

    /**
     * Invoked only from snapTo when notifyListener is true: after a drag release, and after a
     * touch that misses the thumb. setArmStatus never invokes it.
     */
    var onStatusSelectedListener: ((status: ArmStatus) -> Unit)? = null

    /**
     * Changing this rebuilds the stops, so the number of positions and the states at them switch
     * between two and three.
     */
    var canPartialArm: Boolean = false
        set(newValue) {
            field = newValue
            updateStates()
            postInvalidate()
        }

    /**
     * Set by setArmStatus when the status has no stop. The DISARMED slot then shows the error
     * icon.
     */
    private var showUnknown = false

    /**
     * Background fill takes the tint for the background drawable's current state, defaulting to
     * disarmedColor. The slider gets a filter only while disabled and not spinning.
     */
    fun updatePaints() {
        val tintList = backgroundTintList
        backgroundPaint.apply {
            color = tintList?.getColorForState(background.state, disarmedColor) ?: disarmedColor
            style = Paint.Style.FILL
        }

        sliderPaint.apply {
            colorFilter = when {
                isEnabled || spinning -> null
                else -> {
                    // Keeps disarmedColor's RGB and replaces its alpha byte with 0x88. This colour
                    // is then composited over the slider fill with DST_ATOP.
                    val newAlpha = disarmedColor and 0x00ffffff or (0x88000000).toInt()
                    PorterDuffColorFilter(newAlpha, PorterDuff.Mode.DST_ATOP)
                }
            }
        }
    }

    init {
        val styledAttrs = context.theme.obtainStyledAttributes(
            attrs, R.styleable.ArmingSwitch, R.attr.armingSwitchStyle, R.style.Widget_Sector_ArmingSwitch
        )
        // Styleable values are read by index. Each color defaults to -1, and assigning
        // canPartialArm runs its setter, so stops exist before the paints are set up.
        canPartialArm = styledAttrs.getBoolean(1, false)
        disarmedColor = styledAttrs.getColor(0, -1)
        armedColor = styledAttrs.getColor(8, -1)
        spinnerColor = styledAttrs.getColor(6, -1)
        ringColor = styledAttrs.getColor(7, -1)
        tintColor = styledAttrs.getColor(5, -1)
        // The TypedArray must not be read after recycle, so every value is copied into fields
        // first.
        styledAttrs.recycle()

        sliderPaint.apply {
            color = armedColor
            style = Paint.Style.FILL
        }
        spinnerPaint.apply {
            color = spinnerColor
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
            // The qualifier is needed because inside apply a bare strokeWidth would name the
            // Paint's own stroke width, not this view's dp value.
            strokeWidth = this@ArmingSwitch.strokeWidth * 2
        }
        tickPaint.apply {
            color = ringColor
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
            strokeWidth = ringStrokeWidth * 2
        }
        updateStates()
        // Runs once the colors are known, so the first frame gets the background tint and the
        // disabled filter.
        updatePaints()
    }

    @Suppress("MemberVisibilityCanBePrivate")
    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Track bounds inside the padding. The pill background and the default outline both use it.
     */
    private var trackRect = RectF()
    private var verticalInset = 0f
    private var contentWidth = 0f
    private var inset = 0f
    private var diameter = 0f
    var glowRadius = 0f
    /**
     * Size zero until onSizeChanged. onDraw only moves it with offsetTo, so its size stays at the
     * thumb diameter.
     */
    private var thumbRect = RectF(0f, 0f, diameter, diameter)
    /**
     * Range the thumb centre travels: position 0 maps to its left edge and 1 to its right.
     */
    private var sliderRect: RectF = RectF()
    /**
     * Icons are drawn at 38% of the thumb diameter.
     */
    private var iconScale = 0.38f
    private var iconRect = RectF()
    /**
     * Snap distance is 1.2 thumb radii. With radius 24px, a position within 28.8px of a stop
     * counts as snapped.
     */
    private val snapFactor = 1.2f
    private var snapThreshold = 0f
    private var thumbScale = 1f

    private val gestureDetector: GestureDetector =
        GestureDetector(context, object : SimpleOnGestureListener() {
            override fun onDown(e: MotionEvent): Boolean {
                // Accepts touches on the thumb grown by snapThreshold on each side. For a thumb
                // spanning x 100..148 with threshold 28.8, x from 71.2 to 176.8 starts a drag.
                if (e.x in (thumbRect.left - snapThreshold)..(thumbRect.right + snapThreshold) && e.y in (thumbRect.top - snapThreshold)..(thumbRect.bottom + snapThreshold)) {
                    dragging = true
                    updateSnap(xToClampedPosition(e.x))
                } else {
                    // A miss re-animates to the current selection and sends its status to the
                    // listener again. Returning false makes onTouchEvent reject the DOWN, so this
                    // gesture sends no further events here.
                    snapTo(selectedIndex, 300L, true)
                    return false
                }
                return true
            }

            override fun onScroll(
                e1: MotionEvent?,
                e2: MotionEvent,
                distanceX: Float,
                distanceY: Float
            ): Boolean {
                // Scrolls move the thumb only when the gesture began on it. The position is
                // clamped to the reachable stops.
                if (dragging) {
                    updateSnap(xToClampedPosition(e2.x))
                    return true
                }
                return false
            }

            // Flings are ignored, and the release is settled in onTouchEvent on ACTION_UP.
            override fun onFling(
                e1: MotionEvent?,
                e2: MotionEvent,
                velocityX: Float,
                velocityY: Float
            ) = false
        })

    private var dragging = false

    private var positionAnimator: ValueAnimator? = null

    /**
     * Returns the first stop whose x is strictly closer than threshold to pos's x. With sliderRect
     * left 28 and width 244, pos 0.45 maps to 137.8, and the middle stop at 150 is 12.2 away, so
     * index 1 wins against a 28.8 threshold.
     */
    fun findSnapIndex(pos: Float, threshold: Float): Int? {
        // Translate position into x, compare with x of states and return the first one
        // that is below the threshold, so it snaps automatically
        statePositions.forEachIndexed { index, statePos ->
            val stateX = positionToX(statePos)
            val posX = sliderRect.width() * pos + sliderRect.left
            if (abs(stateX - posX) < threshold) {
                return index
            }
        }
        return null
    }

    fun updateSnap(pos: Float) {
        val previous = snappedIndex
        snappedIndex = findSnapIndex(pos, snapThreshold)

        // The raw position is stored even when snapped; onDraw eases the thumb toward the stop
        // only visually.
        position = pos

        // Haptics fire only on the step from no stop to a stop while dragging, not on every move
        // inside the zone.
        if (previous == null) {
            snappedIndex?.let {
                // Just entered snap zone
                logging.Logger.d("Entered snap zone: $it")
                if (dragging) {
                    performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
                }
            }
        } else if (snappedIndex == null) {
            // Just exited snap zone
            logging.Logger.d("Exited snap zone: $previous")
        }
    }

    // Position is in the range 0f to 1f
    private var position = 0F

    fun snapTo(index: Int, animationTime: Long, notifyListener: Boolean) {
        // Animates from the snapped stop when there is one, so the thumb starts where onDraw
        // showed it, not at the raw drag position.
        val originPosition = if (snappedIndex == null) {
            position
        } else {
            statePositions[snappedIndex!!]
        }
        selectedIndex = index
        logging.Logger.d("Snapped to state: $index")
        animateThumb(originPosition, statePositions[index], animationTime)
        logging.Logger.d("ANIMATION ENDED IN POSITION $selectedIndex")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            performHapticFeedback(HapticFeedbackConstants.GESTURE_END)
        }

        // Must follow the selectedIndex assignment so validPositions are recomputed for the new
        // status. The next drag is then limited to stops reachable from it.
        updateStates()

        if (notifyListener) {
            // Reports the status at the given index, which must be within states, or the lookup
            // throws.
            onStatusSelectedListener?.invoke(states[index].status)
        }
    }

    /**
     * Moves the thumb to a status set from outside, without notifying the listener.
     */
    fun setArmStatus(armStatus: ArmStatus) {
        val state = when (armStatus) {
            ArmStatus.Unknown -> State.UNKNOWN
            ArmStatus.Disarmed -> State.DISARMED
            ArmStatus.ArmedTotal -> State.ARMED
            ArmStatus.ArmedPartial -> State.PARTIAL
        }
        // indexOf returns -1 for UNKNOWN, and for PARTIAL when canPartialArm is false. Those cases
        // park the thumb on DISARMED with the error icon shown.
        val index = states.indexOf(state)
        if (index >= 0) {
            showUnknown = false
            snapTo(index, 300L, false)
        } else {
            showUnknown = true
            // If no state then disarm
            snapTo(states.indexOf(State.DISARMED), 300L, false)
        }
    }

    /**
     * Moves position from one value to another and redraws each frame. The animator is kept so
     * onDraw can tell when the thumb is moving.
     */
    fun animateThumb(
        fromPosition: Float,
        toPosition: Float,
        duration: Long
    ): ValueAnimator {
        // Cancelling first keeps two animators from writing position at once.
        positionAnimator?.cancel()
        val animator = ValueAnimator.ofFloat(fromPosition, toPosition).apply {
            interpolator = com.google.android.material.animation.AnimationUtils.FAST_OUT_SLOW_IN_INTERPOLATOR
            repeatMode = ValueAnimator.RESTART
            this.duration = duration
            addUpdateListener {
                position = it.animatedValue as Float
                invalidate()
            }
            start()
        }
        positionAnimator = animator
        return animator
    }

    // We translate position into x, so that it is relative to the track instead of the whole view
    fun positionToX(position: Float): Float =
        position * sliderRect.width() + sliderRect.left

    /**
     * Clamps x to sliderRect and normalizes it. With left 28 and width 244, x 10 gives 0 and x 150
     * gives 0.5.
     */
    fun xToPosition(x: Float): Float {
        return (max(sliderRect.left, min(sliderRect.right, x)) - sliderRect.left) / sliderRect.width()
    }

    // TODO: Make pretty
    fun xToClampedPosition(x: Float): Float {
        // Like xToPosition, but clamps to the span of validPositions. When fully armed with
        // partial arming on, the reachable stops sit at 0 and 0.5, so x beyond the middle stop
        // stays at 0.5.
        return (max(
            positionToX(validPositions.minOrNull() ?: 0f),
            min(positionToX(validPositions.maxOrNull() ?: 1f), x)
        ) - sliderRect.left) / sliderRect.width()
    }

    /**
     * Stops reachable from the current status. With partial arming, disarmed or unknown reach all
     * three stops, partial reaches only partial and disarmed, and fully armed reaches only
     * disarmed and armed.
     */
    private val validStateTransitions: Array<State>
        get() = when {
            canPartialArm -> when (armStatus) {
                ArmStatus.Unknown, ArmStatus.Disarmed -> arrayOf(
                    State.PARTIAL,
                    State.DISARMED,
                    State.ARMED
                )
                ArmStatus.ArmedPartial -> arrayOf(State.PARTIAL, State.DISARMED)
                ArmStatus.ArmedTotal -> arrayOf(State.DISARMED, State.ARMED)
            }
            else -> arrayOf(State.DISARMED, State.ARMED)
        }

    /**
     * Rebuilds the stops from canPartialArm and the reachable positions from the current status.
     * It runs on every snap and whenever canPartialArm changes.
     */
    fun updateStates() {
        statePositions = if (canPartialArm) {
            arrayOf(0f, 0.5f, 1f)
        } else {
            arrayOf(0f, 1f)
        }

        // Order matches statePositions: armed at 0, disarmed at 0.5 or 1, and partial at 1 when
        // present.
        states = if (canPartialArm) {
            arrayOf(
                State.ARMED,
                State.DISARMED,
                State.PARTIAL
            )
        } else {
            arrayOf(
                State.ARMED,
                State.DISARMED
            )
        }

        // The valid positions are the positions the current arm state can slide to
        validPositions = validStateTransitions.map { statePositions[states.indexOf(it)] }.toTypedArray()

        // If we have made this invalid by changing available states
        // Not a good solution
        snappedIndex?.let {
            // Falls back to stop 0 when the stop count shrinks from three to two and the old index
            // no longer exists.
            if (it >= statePositions.size) {
                snappedIndex = 0
                selectedIndex = 0
            }
        }
        if (selectedIndex >= statePositions.size) {
            selectedIndex = 0
        }
    }

    /**
     * Painting order matters: track, connecting lines, shadow, thumb, icons, spinner glow, arc and
     * ring, each drawn over the previous ones.
     */
    override fun onDraw(canvas: Canvas) {
        if (canvas == null || height == 0 || width == 0) return

        // A corner radius of half the height turns the track into a pill.
        canvas.drawRoundRect(
            trackRect,
            trackRect.height() / 2,
            trackRect.height() / 2,
            backgroundPaint
        )

        // Draws one line between each pair of neighbouring stops: one line for two stops, two for
        // three.
        for (index in 0..statePositions.size - 2) {
            val startPos = statePositions[index]
            val endPos = statePositions[index + 1]

            tickPaint.alpha = when {
                else -> 255
            }

            // Each end is pulled in by the thumb radius, so a line starts and stops at the edge of
            // a thumb resting on a stop.
            canvas.drawLine(
                sliderRect.left + sliderRect.width() * startPos + radius,
                sliderRect.centerY(),
                sliderRect.left + sliderRect.width() * endPos - radius,
                sliderRect.centerY(),
                tickPaint
            )
        }

        // Interpolate thumb rect position
        // Smooth between dragged pos and snapped pos
        if (dragging && snappedIndex != null) {
            // Ease between drag pos and snap index pos
            // Use snap threshold
            val snapX = positionToX(statePositions[snappedIndex!!])
            val dragX = positionToX(position)
            // easeDelta is below 1 inside the snap zone. At delta 0.5, lerp is 0.03125, so the
            // thumb sits about 97% of the way to the stop. At delta 1 it meets the finger, so
            // leaving the zone causes no jump.
            val easeDelta = abs(snapX - dragX) / (snapThreshold * 1f)
            val lerp = easeDelta.pow(5)

            val adjustedX = positionToX(statePositions[snappedIndex!!] * (1 - lerp) + lerp * position)
            thumbRect.offsetTo(
                adjustedX - thumbRect.width() / 2f,
                sliderRect.centerY() - thumbRect.height() / 2f
            )
        } else {
            thumbRect.offsetTo(
                positionToX(position) - thumbRect.width() / 2f,
                sliderRect.centerY() - thumbRect.height() / 2f
            )
        }

        // Dragging makes the thumb bigger, and snapping makes the thumb move down
        thumbScale = when {
            // With scale 1.06 during a free drag, the shadow drops 4.5dp and the fill rises 3dp,
            // which reads as a lift. Scale 1.04 applies while the thumb moves unsnapped without a
            // drag.
            snappedIndex == null && dragging -> 1.06f
            snappedIndex == null -> 1.04f
            dragging -> 1.02f
            else -> 1f
        }

        // If dragged then draw a shadow under.
        if (dragging || positionAnimator?.isRunning == true) {
            // Offset down by the amount that the thumb has grown
            canvas.drawCircle(
                thumbRect.centerX(),
                thumbRect.centerY() + (thumbScale - 1f) * (75 * density),
                radius * thumbScale,
                shadowPaint
            )
        }

        // A running colour animation overrides the state colour, so spin changes fade instead of
        // switching.
        sliderPaint.color =
            if (colorAnimator.isRunning) colorAnimator.animatedValue as Int else stateCorrectSliderColor

        // Slider fill
        canvas.drawCircle(
            thumbRect.centerX(),
            thumbRect.centerY() - (thumbScale - 1f) * (50 * density),
            radius * thumbScale,
            sliderPaint
        )

        // Draw disarmed/shield/armed icons
        states
            .map { if (it == State.DISARMED && showUnknown) State.UNKNOWN else it }
            .forEachIndexed { index, armState ->
            val icon = when (armState) {
                State.ARMED -> armedIcon
                State.DISARMED -> disarmedIcon
                State.PARTIAL -> partialIcon
                State.UNKNOWN -> errorIcon
            }
            // Mapping states keeps their indices, so each icon still lines up with its stop in
            // statePositions.
            val iconPos = statePositions[index]

            val isError = armState == State.UNKNOWN

            if (icon != null) {
                iconRect.offsetTo(
                    sliderRect.left + sliderRect.width() * iconPos - iconRect.width() / 2f,
                    sliderRect.centerY() - iconRect.height() / 2f
                )
                val iconPaint = getPaint().apply {
                    // Icons are fully opaque at the selected stop, and at reachable stops while
                    // enabled. Others drop to alpha 102.
                    alpha = when {
                        iconPos == statePositions[selectedIndex] -> 255
                        isEnabled && iconPos in validPositions -> 255
                        else -> 102
                    }
                    // The error icon swaps the tint for a red SRC_IN filter, colouring it solid
                    // red.
                    if (isError) {
                        colorFilter = PorterDuffColorFilter(
                            ContextCompat.getColor(context, R.color.red),
                            PorterDuff.Mode.SRC_IN
                        )
                    }
                }
                canvas.drawBitmap(
                    icon,
                    null,
                    iconRect,
                    iconPaint
                )
            }
        }

        // Glow when spinning
        if (glowRadius > 0) {
            // The glow disc uses the background paint, so while spinning it grows over the thumb
            // and hides the icons beneath it.
            canvas.drawCircle(
                thumbRect.centerX(),
                thumbRect.centerY() - (thumbScale - 1f) * (50 * density),
                glowRadius * thumbScale,
                backgroundPaint
            )
        }

        // Ring (for spinner)
        if (spinning) {
            spinnerPaint.alpha = 255
            val centerX = thumbRect.centerX()
            val centerY = thumbRect.centerY()
            // The arc's box spans three quarters of the glow radius around the thumb centre.
            val oval = RectF(
                centerX - glowRadius * 0.75f,
                centerY - glowRadius * 0.75f,
                centerX + glowRadius * 0.75f,
                centerY + glowRadius * 0.75f
            )
            // A quarter-circle arc whose start angle spinAnimator rotates, so it appears to spin.
            canvas.drawArc(oval, arcAngle, 90f, false, spinnerPaint)
        }

        // Ring for disarm (circle with a hole)
        if (armStatus == ArmStatus.Disarmed || spinning) {
            spinnerPaint.alpha = 255
            // Stroke ring inset by strokeWidth from the thumb edge, shown while disarmed and while
            // spinning.
            canvas.drawCircle(
                thumbRect.centerX(),
                thumbRect.centerY() - (thumbScale - 1f) * (50 * density),
                radius * thumbScale - strokeWidth,
                spinnerPaint
            )
        }
    }

    /**
     * A fresh paint per icon draw, tinting the bitmap with tintColor over its own pixels.
     */
    private fun getPaint() = Paint().apply {
        colorFilter = PorterDuffColorFilter(tintColor, PorterDuff.Mode.SRC_ATOP)
    }

    /**
     * Spinning takes priority over status. Every status except Disarmed, Unknown included, uses
     * armedColor.
     */
    private val stateCorrectSliderColor: Int
        get() = when {
            spinning -> spinnerColor
            armStatus == ArmStatus.Disarmed -> disarmedColor
            else -> armedColor
        }

    /**
     * With density 1, a 56px track height and 300px content width, diameter is min(56, 300) - 8 =
     * 48 and radius is 24.
     */
    override fun onSizeChanged(width: Int, height: Int, oldWidth: Int, oldHeight: Int) {
        verticalInset = 0f * density
        contentWidth = (width - paddingLeft - paddingRight).toFloat()
        trackRect = RectF(
            paddingLeft.toFloat(),
            paddingTop + verticalInset,
            width - paddingRight.toFloat(),
            height - paddingBottom - verticalInset
        )
        inset = 4f * density
        diameter = (min(trackRect.height(), contentWidth) - 2 * inset)
        radius = diameter / 2f

        thumbRect = RectF(0f, 0f, diameter, diameter)
        // The thumb rectangle is scaled about the origin. Only its size matters, since onDraw
        // repositions it with offsetTo.
        iconRect = RectF().apply rect@{
            set(thumbRect)
            Matrix().apply {
                setScale(iconScale, iconScale)
                mapRect(this@rect)
            }
        }

        sliderRect.apply {
            // Insets the thumb-centre range by radius plus inset on both sides. With no padding,
            // content width 300 and radius 24, sliderRect spans 28..272, width 244.
            val leftMargin = paddingLeft + radius + inset
            left = leftMargin
            right = leftMargin + contentWidth - (radius + inset) * 2
            top = trackRect.top
            bottom = trackRect.bottom
        }
        snapThreshold =
            radius * snapFactor // Investigate if we can get rid of it by presetting the anchor

        // Icons are re-rasterized to the new icon size only when the size really changed.
        if (width != oldWidth || height != oldHeight) {
            val iconWidth = iconRect.width().toInt()
            val iconHeight = iconRect.height().toInt()
            disarmedIcon =
                ContextCompat.getDrawable(context, R.drawable.ic_arm_indicator_disarmed)
                    ?.toBitmap(iconWidth, iconHeight)
            armedIcon =
                ContextCompat.getDrawable(context, R.drawable.ic_arm_indicator_armed)
                    ?.toBitmap(iconWidth, iconHeight)
            partialIcon =
                ContextCompat.getDrawable(context, R.drawable.ic_arm_indicator_partial)
                    ?.toBitmap(iconWidth, iconHeight)
            errorIcon = ContextCompat.getDrawable(context, R.drawable.ic_error)?.toBitmap(iconWidth, iconHeight)
        }

        // Uses the background's own outline when the background is visible, else a pill matching
        // trackRect, so shadows and clipping follow the drawn shape.
        outlineProvider = if (background?.isVisible == true) {
            object : ViewOutlineProvider() {
                override fun getOutline(view: View?, outline: Outline?) {
                    val bgOutline = Outline()
                    background.getOutline(outline ?: bgOutline)
                }
            }
        } else {
            object : ViewOutlineProvider() {
                override fun getOutline(view: View?, outline: Outline?) {
                    val outlineWithDefault = outline ?: Outline()
                    val outlineRect = Rect()
                    trackRect.roundOut(outlineRect)
                    outlineWithDefault.setRoundRect(outlineRect, outlineRect.height() / 2f)
                }
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // The detector sees every event first, so onDown decides whether a drag starts before the
        // ACTION_UP and ACTION_MOVE handling below.
        var handled = gestureDetector.onTouchEvent(event)

        if (event.action == MotionEvent.ACTION_UP) {
            // On release, the thumb settles on a stop within reach, or else returns to the last
            // selected one, and the listener is told.
            if (dragging) {
                val snapIndex = findSnapIndex(position, snapThreshold)
                if (snapIndex != null) {
                    selectedIndex = snapIndex
                }
                snapTo(selectedIndex, 300L, true)
            }
            // Gives the parent back its right to intercept touches, which ACTION_DOWN took away.
            this.parent.requestDisallowInterceptTouchEvent(false)
            dragging = false
            handled = true
        } else if (event.action == MotionEvent.ACTION_MOVE && dragging) {
            // Also tracks the nearest stop in selectedIndex, so the last stop passed is kept when
            // the thumb is released between stops.
            updateSnap(xToClampedPosition(event.x))
            val selected = findSnapIndex(position, snapThreshold)
            if (selected != null) {
                selectedIndex = selected
            }
            postInvalidate()
        }

        if (handled) {
            if (event.action == MotionEvent.ACTION_DOWN) {
                // Stops scrolling parents from taking over the horizontal drag once the thumb is
                // grabbed.
                this.parent.requestDisallowInterceptTouchEvent(true)
            }
            return true
        }
        return false
    }

    /**
     * Pressed, enabled and other drawable states can change the tint chosen for the background.
     */
    override fun drawableStateChanged() {
        super.drawableStateChanged()

        updatePaints()
    }

    /**
     * Does nothing when the spinning state is unchanged, so repeated calls do not restart the
     * animations.
     */
    fun setSpinning(spin: Boolean, animate: Boolean) {
        if (spin == spinning) return // No state change
        spinning = spin
        updatePaints()

        if (spinning) {
            spinAnimator.start()
        } else {
            // Pausing leaves arcAngle where it stopped. The arc is drawn only while spinning, so
            // it disappears.
            spinAnimator.pause()
        }

        if (animate) {
            slideAnimator.apply {
                cancel()
                // Grows the glow from 0 to radius minus strokeWidth when starting, and shrinks it
                // back when stopping.
                setFloatValues(if(spin) 0F else radius - strokeWidth, if(spin) radius - strokeWidth else 0F)
                start()
            }

            colorAnimator.cancel()
            // Fades from the current fill to the colour for the new spinning state. spinning is
            // already updated, so stateCorrectSliderColor gives the target.
            colorAnimator = ValueAnimator.ofArgb(sliderPaint.color, stateCorrectSliderColor).apply {
                interpolator = com.google.android.material.animation.AnimationUtils.FAST_OUT_LINEAR_IN_INTERPOLATOR
                duration = 275L
                addUpdateListener { invalidate() }
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        invalidate()
                    }
                })
            }
            colorAnimator.start()
        } else {
            // Without animation the glow jumps straight to its end size.
            glowRadius = if (spinning) radius - strokeWidth else 0F
        }
    }
}
