/*
 * Custom ConstraintLayout that inflates a bound layout into itself and shows text taken from its
 * XML attributes. It sets its minimum height and padding from dimension resources and builds a
 * rounded background with a marker on the left edge, filled with a theme color attribute. After
 * construction, the tooltip property reads and writes the same bound text view.
 */
package com.selvozo.ui.view

import androidx.databinding.DataBindingUtil
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import databinding.TooltipViewBinding
import res.Styleables
import theme.ThemeColors
import com.google.android.material.shape.MarkerEdgeTreatment
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel

class TooltipView : ConstraintLayout {

    private val binding: TooltipViewBinding

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        val inflater = LayoutInflater.from(context)
        // Passing true attaches the inflated children directly to this view, and the binding must
        // exist before tooltipText is touched below.
        binding = DataBindingUtil.inflate(inflater, 2131493128, this, true)

        val a = context.obtainStyledAttributes(
            attrs,
            Styleables.tooltipView,
            0, 0
        )

        // Index 0 of the styleable array gives null when the attribute is not set in XML.
        val tooltip = a.getString(0)
        binding.tooltipText.text = tooltip

        a.resources.apply {
            // Resources has no minHeight or setPadding, so inside apply these resolve to the view
            // itself; left and right padding share one dimension.
            minHeight = getDimensionPixelOffset(2131100526)
            setPadding(
                getDimensionPixelOffset(2131100524),
                getDimensionPixelOffset(2131100529),
                getDimensionPixelOffset(2131100524),
                getDimensionPixelOffset(2131100522)
            )
        }

        // Set background
        val balloonBackgroundResId: Int = 2130903310

        val cornerRadius = a.resources.getDimension(2131099751)
        // Shape with four equally rounded corners and a custom edge
        val shapeAppearanceModel = ShapeAppearanceModel.builder()
            .setAllCornerSizes(cornerRadius)
            .setLeftEdge(MarkerEdgeTreatment(a.resources.getDimension(2131100521)))
            .build()

        // Assigning this drawable replaces any background given in XML, because it runs after the
        // super constructor.
        val shapeDrawable = MaterialShapeDrawable(shapeAppearanceModel)
        shapeDrawable.setFillColor(
            ColorStateList.valueOf(
                ThemeColors.getColorFromAttr(
                    this,
                    balloonBackgroundResId
                )
            )
        )
        background = shapeDrawable

        // The TypedArray must not be used after recycle, so this stays the last step.
        a.recycle()
    }

    /**
     * The getter converts the current text with toString, so later changes to the text view are
     * seen.
     */
    var tooltip: String
        get() = binding.tooltipText.text.toString()
        set(value) {
            binding.tooltipText.text = value
        }
}
