/*
 * Sets an ImageView's background and foreground image from drawable resources, each tinted with a
 * colour resource.
 */
package com.selvozo.ui

import android.widget.ImageView

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

fun ImageView.setAppearance(
    @DrawableRes backgroundDrawable: Int,
    @ColorRes backgroundColor: Int,
    @DrawableRes iconId: Int,
    @ColorRes iconTint: Int
) {
    // If the drawable lookup returns null, that null is assigned as is and the view is left with
    // no background.
    val background = ContextCompat.getDrawable(context, backgroundDrawable)?.apply {
        setTint(ContextCompat.getColor(context, backgroundColor))
    }
    this.background = background
    val actionIcon = ContextCompat.getDrawable(context, iconId)?.apply {
        setTint(ContextCompat.getColor(context, iconTint))
    }
    setImageDrawable(actionIcon)
}
