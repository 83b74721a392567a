/*
 * Describes one settings row that carries an option of any type T; the icon defaults to none, the
 * tint to transparent, and the background to 0.
 */
package com.selvozo.crow.home.settings.model

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.selvozo.crow.R

data class SettingsItemModel<T>(
    val label: String,
    val description: String ?= null,
    @DrawableRes val icon: Int ?= null,
    @ColorRes val iconTint: Int ?= R.color.transparent,
    @DrawableRes val background: Int = 0,
    val option: T
)
