/*
 * Renders a property's alarm panel card: its name, an arm-status icon, and an info line whose
 * text, tint and warning icon come from the panel status result and the open-entrances and arming
 * flags. Every public state setter stores its value and then calls refreshViews, so each
 * assignment redraws the whole card from the current combined state. The init block inflates the
 * layout, binds every required child view, shapes the switch background and schedules the switch
 * button's touch-area enlargement. A MotionLayout listener added in onFinishInflate keeps the
 * expanded flag in sync, and both that listener and refreshViews use this flag to choose expanded
 * or collapsed styling for the info line.
 */
package com.selvozo.crow.home.propertypanel

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.content.ContextCompat
import com.google.android.material.shape.AbsoluteCornerSize
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.selvozo.models.ArmStatus
import com.selvozo.domain.panel.model.PanelModel as Panel
import com.selvozo.domain.panel.model.PanelStatusModel as PanelStatus
import app.panel.mapping.toArmStatus
import com.selvozo.sectoralarm.R
import com.selvozo.view.ArmingSwitch
import databinding.PropertyPanelBinding
import com.selvozo.models.error.ApiError as ErrorType
import panel.BasePanelView
import panel.PanelHelper
import result.Result as DataResult
import touch.TouchAreaExpander
import com.selvozo.translations.LanguageUtil
import com.selvozo.services.TranslationService
import ui.adjustToState
import ui.resolveThemeColor
import ui.themeColor
import javax.inject.Inject

class PropertyPanelView(context: Context, attrs: AttributeSet) : BasePanelView(context, attrs) {

    private lateinit var binding: PropertyPanelBinding

    /**
     * Must be injected before any state setter runs, because refreshViews always reaches helper,
     * and helper reads this lateinit on first use.
     */
    @Inject lateinit var translate: TranslationService

    /**
     * Created lazily on first access, so the locale is read once at that moment and later locale
     * changes are not picked up.
     */
    private val helper by lazy { PanelHelper(translate, LanguageUtil.currentLocale) }

    val switchButton: PropertyPanelSwitchPanelButtonView
    var armingSwitch: ArmingSwitch
    /**
     * Starts false, is set to true at the end of init, and is then updated only when a status
     * transition completes.
     */
    private var expanded: Boolean = false

    /**
     * Assigning the same value again still triggers a full redraw; the other setters below behave
     * the same way.
     */
    var currentPanel: Panel? = null
        set(value) {
            field = value
            refreshViews()
        }

    var loadingPanelStatus: Boolean = false
        set(value) {
            field = value
            refreshViews()
        }

    var panelStatus: DataResult<ErrorType, PanelStatus>? = null
        set(value) {
            field = value
            refreshViews()
        }

    var hasOpenEntrances: Boolean = false
        set(value) {
            field = value
            refreshViews()
        }

    var arming: Boolean = false
        set(value) {
            field = value
            refreshViews()
        }

    /**
     * A failed load and a load not yet started both give null here, so every derived property
     * treats them alike.
     */
    private val status
        get() = when (val panelStatus = panelStatus) {
            is DataResult.Success -> panelStatus.value
            is DataResult.Failure -> null
            null -> null
        }

    val isArmed
        get() = status?.isArmedOrPartiallyArmed ?: false

    /**
     * For example, a null status maps to Unknown and gives true; armed with open entrances gives
     * true; disarmed with a known status, not arming and no open entrances gives false.
     */
    val isWarningState
        get() = (hasOpenEntrances && isArmed) ||
            arming ||
            (status?.alarmStatus?.toArmStatus() ?: ArmStatus.Unknown) == ArmStatus.Unknown

    init {
        // Inflating with this as the parent attaches the layout's views directly to this view.
        LayoutInflater.from(context).inflate(R.layout.property_panel_view, this)

        // Built by hand from looked-up children, so any missing ID fails here during construction
        // rather than later.
        binding = PropertyPanelBinding(
            root = this,
            armingStatusIcon = requireChildView(R.id.arming_status_icon),
            armingSwitch = requireChildView(R.id.arming_switch),
            armingSwitchBackground = requireChildView(R.id.arming_switch_background),
            armingSwitchBackgroundWrapper = requireChildView(R.id.arming_switch_background_wrapper),
            endGuide = requireChildView(R.id.endGuide),
            info = requireChildView(R.id.info),
            infoGuide = requireChildView(R.id.infoGuide),
            middleGuide = requireChildView(R.id.middleGuide),
            panelStatus = requireChildView(R.id.panel_status),
            propertyName = requireChildView(R.id.property_name),
            startGuide = requireChildView(R.id.startGuide),
            switchButton = requireChildView(R.id.switch_button)
        )
        // These non-null properties must be assigned in init, because they have no initializer.
        armingSwitch = binding.armingSwitch
        switchButton = binding.switchButton

        setupBackgroundShape()

        // Enlarge the switch button's touch target once its parent has been laid out
        val switchButtonView: View = binding.switchButton
        val switchButtonParent = switchButtonView.parent as ViewGroup
        // Posting delays the expansion until the parent's layout pass, once the button has real
        // bounds.
        switchButtonParent.post(TouchAreaExpander(switchButtonView, 100, 100, 100, 100, switchButtonParent))
        // Until a transition completes, refreshViews applies the expanded styling.
        expanded = true
    }

    /**
     * The result is cast to whatever type the caller expects; a missing ID throws with the
     * resource name in the message.
     */
    private fun <T : View> requireChildView(id: Int): T =
        findViewById(id)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

    private fun setupBackgroundShape() {
        binding.armingSwitchBackground.apply {
            // Only the top corners get this radius; the bottom corners keep the default square
            // shape.
            val cornerSize = AbsoluteCornerSize(
                context.resources.getDimension(
                    R.dimen.padding_card_content
                )
            )
            // Uses the view's elevation at setup time; a later elevation change does not rebuild
            // this drawable.
            background = MaterialShapeDrawable.createWithElevationOverlay(context, elevation).apply {
                shapeAppearanceModel = ShapeAppearanceModel.Builder()
                    .setTopLeftCornerSize(cornerSize)
                    .setTopRightCornerSize(cornerSize)
                    .build()
            }
        }
    }

    private fun setupCollapsedInfoColor(textView: TextView) {
        // The collapsed color is fixed light gray, even in a warning state.
        textView.setTextColor(ContextCompat.getColor(textView.context, R.color.light_gray))
    }

    private fun setupExpandedInfoColor(textView: TextView) {
        textView.setTextColor(
            textView.context.resolveThemeColor(
                if (isWarningState) R.attr.warningColor else android.R.attr.textColorSecondary,
                -1
            )
        )
    }

    private fun setupCollapsedWarningIcon(textView: TextView) {
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
    }

    /**
     * Shown only for open entrances while armed, fully or partially; arming or an unknown status
     * tints the text but adds no icon.
     */
    private fun setupExpandedWarningIcon(textView: TextView) {
        val drawable: Drawable? = if (hasOpenEntrances && isArmed) {
            ContextCompat.getDrawable(context, R.drawable.ic_panel_warning)
        } else {
            null
        }
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Only onTransitionCompleted acts; the other callbacks are required by the interface and
        // do nothing.
        binding.panelStatus.setTransitionListener(object : MotionLayout.TransitionListener {
            override fun onTransitionTrigger(
                motionLayout: MotionLayout?,
                triggerId: Int,
                positive: Boolean,
                progress: Float
            ) {
            }

            override fun onTransitionStarted(
                motionLayout: MotionLayout?,
                startId: Int,
                endId: Int
            ) {
            }

            override fun onTransitionChange(
                motionLayout: MotionLayout?,
                startId: Int,
                endId: Int,
                progress: Float
            ) {
            }

            override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
                // The start state counts as expanded and any other end state as collapsed; the
                // result becomes the new expanded flag.
                expanded = if (currentId == R.id.start) {
                    binding.info.apply {
                        setupExpandedWarningIcon(this)
                        setupExpandedInfoColor(this)
                    }
                    true
                } else {
                    binding.info.apply {
                        setupCollapsedWarningIcon(this)
                        setupCollapsedInfoColor(this)
                    }
                    false
                }
                binding.info.postInvalidate()
            }
        })
    }

    /**
     * Both methods below only forward to the switch button.
     */
    fun setCanExpand(canExpand: Boolean) {
        switchButton.canExpand = canExpand
    }

    fun setOnExpandClickListener(function: () -> Unit) = switchButton.setOnExpandClickListener(function)

    fun refreshViews() {
        binding.propertyName.text = currentPanel?.displayName
        // Re-applies the switch button's own current state, so its appearance stays in step on
        // each redraw.
        switchButton.adjustToState(switchButton.state)
        val armStatus = status?.alarmStatus?.toArmStatus()

        with(binding.armingStatusIcon) {
            setImageDrawable(
                when (armStatus) {
                    ArmStatus.Disarmed -> ContextCompat.getDrawable(context, R.drawable.ic_disarmed_small)
                    ArmStatus.ArmedPartial -> ContextCompat.getDrawable(context, R.drawable.ic_partially_armed_small)
                    ArmStatus.ArmedTotal -> ContextCompat.getDrawable(context, R.drawable.ic_armed_small)
                    // No status, or an unknown one, clears the icon instead of keeping the
                    // previous one.
                    ArmStatus.Unknown, null -> null
                }
            )
            // The tint follows isWarningState, the same rule used for the expanded text color.
            imageTintList = ColorStateList.valueOf(if (isWarningState) this@PropertyPanelView.themeColor(R.attr.warningColor) else ContextCompat.getColor(context, R.color.light_gray))
        }

        val statusDescription = status?.panelTime

        val displayedArmStatus = armStatus ?: ArmStatus.Unknown
        binding.info.apply {
            // INVISIBLE keeps the line's space while loading, so the layout does not jump.
            visibility = if (loadingPanelStatus) INVISIBLE else VISIBLE
            // With open entrances: arming wins over any status, full and partial arming get their
            // own messages with the full status, and disarmed or unknown fall back to the plain
            // status text used when there are no open entrances.
            text = when {
                hasOpenEntrances -> {
                    // This local shadows the class's isArmed and counts only total arming; partial
                    // arming is checked separately.
                    val isArmed = displayedArmStatus == ArmStatus.ArmedTotal
                    val isArmedPartially = displayedArmStatus == ArmStatus.ArmedPartial
                    val status = helper.getFullStatus(statusDescription)
                    when {
                        arming -> translate.translate(R.string.arming_with_open_entrances)
                        isArmed -> translate.translate(R.string.fully_armed_with_open_entrances, status)
                        isArmedPartially -> translate.translate(R.string.partially_armed_with_open_entrances, status)
                        else -> helper.getStatus(displayedArmStatus, statusDescription)
                    }
                }
                else -> helper.getStatus(displayedArmStatus, statusDescription)
            }
            // Follows the last completed transition, so redraws triggered by state changes keep
            // the current expanded or collapsed look.
            if (expanded) {
                setupExpandedInfoColor(this)
                setupExpandedWarningIcon(this)
            } else {
                setupCollapsedInfoColor(this)
                setupCollapsedWarningIcon(this)
            }
            postInvalidate()
        }
    }
}
