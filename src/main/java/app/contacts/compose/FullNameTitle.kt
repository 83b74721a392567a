/*
 * Draws a title whose formatted string takes the contact's full name as its only argument, styled
 * with the theme's body typography.
 */
package app.contacts.compose

import androidx.compose.runtime.Composer
import androidx.compose.material3.c4_2
import com.selvozo.ui.people.contacts.model.ContactDetailUiModel
import com.selvozo.ui.people.permanent.common.model.fullName
import app.panel.ui.AppTheme

class FullNameTitle(
    val theme: AppTheme,
    val uiModel: ContactDetailUiModel
) : Function2<Any?, Any?, Any?> {
    override fun D(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        // Skips when nothing changed since the last composition
        if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // fullName() is computed on every run of this body and wrapped in a one-element array
            // for formattedStringResource.
            val args = arrayOf<Any>(uiModel.userName.fullName())
            c4_2.b(
                theme.formattedStringResource(2132017738, args, composer, 0), null, 0L, 0L, null, 0L, null, null,
                0L, 0, false, 0, 0, null, theme.typography(composer).body, composer, 0, 0, 65534
            )
        }
        return Unit
    }
}
