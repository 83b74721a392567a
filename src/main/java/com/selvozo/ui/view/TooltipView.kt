package com.selvozo.ui.view

import F1.e_2
import F1.g_2
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import databinding.TooltipViewBinding
import res.Styleables
import theme.ThemeColors
import z5.f_2
import z5.h_2
import z5.i_2
import z5.n_2

class TooltipView : ConstraintLayout {

    private val binding: TooltipViewBinding

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        val inflater = LayoutInflater.from(context)
        // attachToRoot is true, so the inflated children become children of this view.
        binding = g_2.m(inflater, 2131493128, this, true, e_2.b) as TooltipViewBinding

        val a = context.obtainStyledAttributes(
            attrs,
            Styleables.tooltipView,
            0, 0
        )

        // Null when the attribute is absent, which leaves the text empty.
        val tooltip = a.getString(0)
        binding.tooltipText.text = tooltip

        a.resources.apply {
            minHeight = getDimensionPixelOffset(2131100526)
            // Left and right padding share one dimension, so the text stays horizontally centred.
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
        val shapeAppearanceModel = i_2(0)
        shapeAppearanceModel.a = h_2()
        shapeAppearanceModel.b = h_2()
        shapeAppearanceModel.c = h_2()
        shapeAppearanceModel.d = h_2()
        shapeAppearanceModel.e = z5.a_2(cornerRadius)
        shapeAppearanceModel.f = z5.a_2(cornerRadius)
        shapeAppearanceModel.g = z5.a_2(cornerRadius)
        shapeAppearanceModel.h = z5.a_2(cornerRadius)
        shapeAppearanceModel.i = z5.e_2()
        shapeAppearanceModel.j = z5.e_2()
        shapeAppearanceModel.k = z5.e_2()
        z5.e_2()
        shapeAppearanceModel.l = n_2(a.resources.getDimension(2131100521))

        val shapeDrawable = f_2(shapeAppearanceModel)
        // The fill colour is resolved once from the theme here, so later theme changes don't
        // update it.
        shapeDrawable.n(
            ColorStateList.valueOf(
                ThemeColors.getColorFromAttr(
                    this,
                    balloonBackgroundResId
                )
            )
        )
        background = shapeDrawable

        // Recycled last because every read of `a` has to come before this.
        a.recycle()
    }

    /**
     * Reads the bound view, so it returns the XML text until it is set.
     */
    var tooltip: String
        get() = binding.tooltipText.text.toString()
        set(value) {
            binding.tooltipText.text = value
        }
}
