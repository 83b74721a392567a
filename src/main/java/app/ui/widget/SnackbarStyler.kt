package app.ui.widget

import com.google.android.material.snackbar.Snackbar
import com.selvozo.ui.error

/**
 * Styles a snackbar before it is shown; every caller shows a failure message, so it takes the
 * app's error look (red text and icon).
 */
object SnackbarStyler {
    @JvmStatic
    fun applyTheme(snackbar: Snackbar) {
        snackbar.error()
    }
}
