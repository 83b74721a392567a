/*
 * Data for one options row: its label, an optional description and icon, the icon tint, the
 * background, the caller's option value of type T, and the trailing action.
 */
package com.selvozo.crow.view.model

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

import com.selvozo.sectoralarm.R

/**
 * By default the tint is transparent, the background is 0 and the action is Arrow.
 */
data class OptionsItemModel<T>(val label: String,
                               val description: String? = null,
                               val icon: Int? = null,
                               @ColorRes val iconTint: Int? = R.color.transparent,
                               @DrawableRes val background: Int = 0,
                               val option: T,
                               val action: OptionAction = OptionAction.Arrow)
