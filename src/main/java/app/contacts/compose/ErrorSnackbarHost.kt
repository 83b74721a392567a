/*
 * Shows ErrorSnackbar on the given host state only while the ui model carries an error.
 */
package app.contacts.compose

import androidx.compose.runtime.Composer
import androidx.compose.material3.i3_2
import com.selvozo.ui.people.contacts.model.ContactDetailUiModel
import app.ui2.ErrorSnackbar

class ErrorSnackbarHost(
    val uiModel: ContactDetailUiModel
) : Function3<Any?, Any?, Any?, Any?> {

    override fun l(
        p1: Any?, p2: Any?, p3: Any?
    ): Any? {
        val snackbarHostState = p1 as i3_2
        val composer = p2 as Composer
        var changed = (p3 as Number).toInt()
        // When neither bit 2 nor bit 4 is set, one is derived here: 4 if the state changed,
        // otherwise 2. With p3 = 16 and an unchanged state, changed becomes 18 and matches the
        // skip test below.
        if ((changed and 6) == 0) {
            changed = changed or (if (composer.changed(snackbarHostState)) 4 else 2)
        }
        if ((changed and 0x13) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else if (uiModel.error != null) {
            ErrorSnackbar(snackbarHostState, null, composer, changed and 0xe, 2)
        }
        return Unit
    }
}
