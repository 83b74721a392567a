package app.locks2

import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import app.consent2.BaseFragment
import com.google.android.material.snackbar.Snackbar

/**
 * Base of the TC locks settings screen: a [BaseFragment] that can show translated messages in a
 * snackbar over its view.
 */
abstract class LocksBaseFragment(@LayoutRes layoutRes: Int) : BaseFragment(layoutRes) {

    fun snackbar(): Snackbar = Snackbar.make(requireView(), "", Snackbar.LENGTH_LONG)

    /** Sets the translated text of [message] and shows the snackbar. */
    fun Snackbar.showSnackBar(@StringRes message: Int) {
        setText(getTranslatedString(message)).show()
    }
}
