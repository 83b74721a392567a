package ui

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import com.google.android.material.color.MaterialColors

/**
 * The colour the theme gives [attr], or [defaultColor] when the theme does not set it.
 */
@ColorInt
fun Context.resolveThemeColor(@AttrRes attr: Int, @ColorInt defaultColor: Int): Int =
    MaterialColors.getColor(this, attr, defaultColor)

/**
 * The colour this view's theme gives [attr]; fails when the theme does not set it.
 */
@ColorInt
fun View.themeColor(@AttrRes attr: Int): Int = MaterialColors.getColor(this, attr)

/**
 * Gives the image's drawable [state], so it is drawn for that state.
 */
fun ImageView.adjustToState(state: IntArray) {
    drawable?.state = state
}
