/*
 * Tints an icon and the message text of a Snackbar in one colour and places the icon to the left
 * of the text. The success and error presets return the same Snackbar, so calls can be chained
 * before show().
 */
package com.selvozo.ui

import android.graphics.Color
import android.graphics.PorterDuff
import android.view.Gravity
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

import com.google.android.material.color.MaterialColors
import com.google.android.material.snackbar.Snackbar

fun Snackbar.success(): Snackbar {
    val defaultColor = Color.RED
    // Reads the theme's colorSecondaryVariant; Color.RED is returned only when the theme does not
    // resolve that attribute.
    val color = MaterialColors.getColor(context, R.attr.colorSecondaryVariant, defaultColor)
    setTextAndIcon(R.drawable.ic_check, color)
    return this
}

fun Snackbar.setTextAndIcon(iconRes: Int, color: Int) {
    setIcon(iconRes, color)
    setTextColor(color)
}

fun Snackbar.setIcon(iconRes: Int, @ColorInt color: Int) {
    val drawable =
        ContextCompat.getDrawable(context, iconRes)
            ?.let(DrawableCompat::wrap)
            ?.apply {
                DrawableCompat.setTint(this, color)
                // SRC_IN keeps the icon's shape and replaces its pixels with the tint colour.
                DrawableCompat.setTintMode(this, PorterDuff.Mode.SRC_IN)
            }
    // If the resource yields no drawable, the text view gets no icon, but setTextAndIcon still
    // recolours the text afterwards.
    if (drawable != null) {
        val snackbarTextView = getView().findViewById<TextView>(com.google.android.material.R.id.snackbar_text)!!

        with(snackbarTextView) {
            setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
            compoundDrawablePadding = context.resources.getDimensionPixelOffset(R.dimen.snackbar_icon_padding)
            gravity = Gravity.CENTER_VERTICAL
        }
    }
}

fun Snackbar.error(): Snackbar {
    val color = ContextCompat.getColor(context, R.color.light_red)
    setTextAndIcon(R.drawable.ic_xcircle, color)
    return this
}
