/*
 * A Material button whose shape model is replaced at construction. All four corners get zero size,
 * so the outline is a rectangle except where its left and right edges use CurvedEdgeTreatment,
 * which is sized by the padding_card_content dimension.
 */
package com.selvozo.ui.widget

import android.content.Context
import android.util.AttributeSet

import com.google.android.material.button.MaterialButton
import com.google.android.material.shape.AbsoluteCornerSize
import com.google.android.material.shape.EdgeTreatment
import com.google.android.material.shape.RoundedCornerTreatment
import com.google.android.material.shape.ShapeAppearanceModel

import com.selvozo.crow.R
import com.selvozo.view.ViewUtil.Companion.CurvedEdgeTreatment

class CurvedButton(context: Context, attrs: AttributeSet?) :
    MaterialButton(context, attrs, 2130968950) {
    init {

        // Straight top and bottom edges, curved left and right edges
        shapeAppearanceModel = ShapeAppearanceModel.builder().apply {
            // With a size of zero, the RoundedCornerTreatment adds no visible rounding, so each
            // corner meets its edges squarely.
            val cornerRadius = 0.0f
            setTopLeftCorner(RoundedCornerTreatment())
            setTopRightCorner(RoundedCornerTreatment())
            setBottomRightCorner(RoundedCornerTreatment())
            setBottomLeftCorner(RoundedCornerTreatment())
            setTopLeftCornerSize(AbsoluteCornerSize(cornerRadius))
            setTopRightCornerSize(AbsoluteCornerSize(cornerRadius))
            setBottomRightCornerSize(AbsoluteCornerSize(cornerRadius))
            setBottomLeftCornerSize(AbsoluteCornerSize(cornerRadius))
            setTopEdge(EdgeTreatment())
            // getDimension converts the dimension resource to pixels for the current display, so
            // the curve scales with screen density.
            setRightEdge(CurvedEdgeTreatment(resources.getDimension(R.dimen.padding_card_content)))
            setBottomEdge(EdgeTreatment())
            setLeftEdge(CurvedEdgeTreatment(resources.getDimension(R.dimen.padding_card_content)))
        }.build()
    }

}
