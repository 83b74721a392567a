package res

import com.selvozo.R

/**
 * The styleable arrays of the app's own custom views, under the names those views read them by.
 */
object Styleables {
    /** CustomArcButton: index 0 is the fill colour, as a colour string. */
    @JvmField
    val ArcButtonStyleable: IntArray = R.styleable.CustomArcButton

    /** TooltipView: index 0 is the tooltip text. */
    @JvmField
    val tooltipView: IntArray = R.styleable.TooltipView
}
