package app.crow.ui

import android.view.View
import android.view.ViewGroup
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

/**
 * An [OnApplyWindowInsetsListener] that adds window insets as margins on view.
 *
 * @param ignoreTopInset if true, top window insets are ignored.
 */
class WindowInsetsMarginListener(val ignoreTopInset: Boolean) : OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // 519 is a WindowInsetsCompat.Type bit mask
        val systemWindowInsets = insets.getInsets(519)
        // Throws ClassCastException unless the parent gives margin layout params.
        val lp = view.layoutParams as ViewGroup.MarginLayoutParams

        lp.leftMargin = systemWindowInsets.left
        lp.bottomMargin = systemWindowInsets.bottom
        lp.rightMargin = systemWindowInsets.right
        // With ignoreTopInset, the top margin is reset to 0 rather than left at its earlier value.
        lp.topMargin = if (ignoreTopInset) 0 else systemWindowInsets.top

        // Assigned back so the new margins are applied.
        view.layoutParams = lp

        // Consumed, so child views receive no further insets.
        return WindowInsetsCompat.CONSUMED
    }
}
