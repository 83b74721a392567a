package theme

import android.view.View
import com.google.android.material.color.MaterialColors

object ThemeColors {
    /**
     * The colour that the view's theme gives the attribute; a theme without it throws.
     */
    @JvmStatic
    fun getColorFromAttr(view: View, attr: Int): Int = MaterialColors.getColor(view, attr)
}
