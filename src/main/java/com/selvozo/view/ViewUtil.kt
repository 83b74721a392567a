/*
 * Builds a MaterialShapeDrawable whose top and bottom edges bulge outward in a smooth curve, sized
 * from a dimension resource, and offers an extension that installs it as a view's background. The
 * padding dimension defaults to padding_card_content, is wrapped in CurvedEdgeTreatment and is
 * applied to both edges.
 */
package com.selvozo.view

import android.view.View
import com.google.android.material.shape.EdgeTreatment
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.google.android.material.shape.ShapePath
import com.selvozo.crow.R

class ViewUtil {

    companion object {
        fun getCurvedShapeDrawable(view: View, paddingResourceId: Int? = null): MaterialShapeDrawable {
            val padding = view.context.resources.getDimension(paddingResourceId ?: R.dimen.padding_card_content)
            val myEdgeTreatment = CurvedEdgeTreatment(padding)
            val myShapePathModel = ShapeAppearanceModel
                .builder()
                .setTopEdge(myEdgeTreatment)
                .setBottomEdge(myEdgeTreatment)
                .build()
            val myShapeDrawable = MaterialShapeDrawable.createWithElevationOverlay(view.context, view.elevation)
            myShapeDrawable.shapeAppearanceModel = myShapePathModel
            return myShapeDrawable
        }

        /**
         * spacing is the edge's height at its centre, scaled by interpolation; at interpolation 0
         * every point lies on the straight edge.
         */
        class CurvedEdgeTreatment(val spacing: Float) : EdgeTreatment() {
            // Curves the edge outward, peaking at the centre of the edge.
            override fun getEdgePath(length: Float, center: Float, interpolation: Float, path: ShapePath) {
                // Eases from height 0 up to 0.8 × spacing, ending spacing in from the start.
                // Example: with spacing 16 and interpolation 1, it ends at (16, -12.8).
                path.cubicToPoint(
                    1f,
                    spacing * interpolation * -0.49f,
                    spacing * interpolation * 0.49f,
                    spacing * interpolation * -0.79f,
                    spacing * interpolation,
                    spacing * interpolation * -0.8f
                )
                // Control points a sixth of the length either side of center sit slightly above
                // the peak, which flattens the crest.
                path.quadToPoint(
                    center-length/6f,
                    spacing * interpolation * -1.01f,
                    center,
                    spacing * interpolation * -1f
                )
                path.quadToPoint(
                    center+length/6f,
                    spacing * interpolation * -1.01f,
                    length-spacing * interpolation,
                    spacing * interpolation * -0.8f
                )
                // Mirrors the first cubic and returns to height 0 exactly at length.
                path.cubicToPoint(
                    length-spacing * interpolation * 0.49f,
                    spacing * interpolation * -0.79f,
                    length-1f,
                    spacing * interpolation * -0.49f,
                    length,
                    0f
                )
            }
        }
    }

    /**
     * As a member extension, this is callable only with a ViewUtil instance in scope.
     */
    fun View.setCurvedBackground(paddingResourceId: Int) {
        background = getCurvedShapeDrawable(this, paddingResourceId)
    }
}
