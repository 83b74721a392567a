package app.contacts.compose

import Z.i_2
import androidx.compose.material3.i3_2
import com.selvozo.ui.people.contacts.model.ContactDetailUiModel
import components.ErrorSnackbar

class ErrorSnackbarHost(
    val uiModel: ContactDetailUiModel
) : Zg.q_2<Any?, Any?, Any?, Any?> {

    override fun l(
        p1: Any?, p2: Any?, p3: Any?
    ): Any? {
        val snackbarHostState = p1 as i3_2
        val composer = p2 as i_2
        var changed = (p3 as Number).toInt()
        // When neither bit of 6 is set, 4 or 2 is filled in from composer.I(snackbarHostState).
        if ((changed and 6) == 0) {
            changed = changed or (if (composer.I(snackbarHostState)) 4 else 2)
        }
        // 0x13 is 19. A result of 18 means bits 2 and 16 are set and bit 1 is clear.
        if ((changed and 0x13) == 18 && composer.t()) {
            composer.x()
        } else if (uiModel.error != null) {
            ErrorSnackbar(snackbarHostState, null, composer, changed and 0xe, 2)
        }
        return Unit
    }
}
