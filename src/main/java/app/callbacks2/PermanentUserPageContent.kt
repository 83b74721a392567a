/*
 * Draws a permanent user's detail page in Compose. The page shows a title built from the user's
 * full name, then either a no-access notice or a system-access toggle, then the system access
 * section. An SMS-code dialog appears while showDialog is true. The toggle's change handler and
 * both dialog actions receive the same showDialog MutableState, and reading its value during
 * composition recomposes the page when it changes. Changes to system access are passed out through
 * onSystemAccessChanged.
 */
package app.callbacks2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import app.feedback.ErrorMessage
import app.people.canEditAccess
import app.panel.ui.AppTheme
import app.ui2.ListItem
import components.SwitchList

import com.selvozo.ui.people.permanent.detail.model.PermanentUserDetailUiModel
import com.selvozo.ui.people.permanent.detail.model.SystemAccessUiModel
import com.selvozo.ui.people.permanent.detail.model.fullName
import com.selvozo.ui.people.permanent.detail.model.hasSystemAccess
import com.selvozo.ui.people.permanent.detail.model.isOwner

import kotlinx.collections.immutable.persistentListOf

/**
 * strings serves both for text lookup and for typography on this page.
 */
class PermanentUserPageContent(
    val strings: AppTheme,
    val showDialog: MutableState<Boolean>,
    val onSystemAccessChanged: (SystemAccessUiModel) -> Unit,
    val user: PermanentUserDetailUiModel,
    val editable: Boolean,
    val showDelete: Boolean
) {
    @Composable
    operator fun invoke() {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The title's format string receives one argument, the user's full name.
            val txt = strings.formatString(2132018734, arrayOf<Any>(user.fullName()))
            Text(
                text = txt,
                modifier = Modifier.padding(top = 24.dp),
                style = strings.typography().heading,
            )
            // A non-editable page shows the no-access notice in place of the toggle.
            if (!editable) {
                ErrorMessage(Modifier.padding(top = 24.dp).fillMaxWidth()) {
                    NoSystemAccessContent(strings)()
                }
            } else {
                val smsLabel = strings.string(2132018754)
                val smsStateEnabled = user.hasSystemAccess()
                // saveCodes is the toggle's fourth argument. It requires canEditAccess and
                // excludes only an owner who already has access. An owner with access gives false,
                // and an owner without access gives true when canEditAccess holds.
                val saveCodes = user.canEditAccess() && (!user.isOwner() || !user.hasSystemAccess())
                // Keyed on onSystemAccessChanged and user, so the handler is rebuilt when either
                // changes and reused across other recompositions.
                val onChange = remember(onSystemAccessChanged, user) {
                    SystemAccessCheckedChange(onSystemAccessChanged, user, showDialog)
                }
                SwitchList(
                    persistentListOf(
                        ListItem.Toggle(
                            smsLabel,
                            smsStateEnabled,
                            onChange,
                            saveCodes,
                            icon = PermanentUserPageLambdas.systemAccessIcon
                        )
                    ),
                    Modifier.padding(top = 24.dp)
                )
            }
            // The section shows on a non-editable page regardless of access, and on an editable
            // page only while the user has system access.
            if (!editable || user.hasSystemAccess()) {
                SystemAccessSection(strings, user, onSystemAccessChanged, editable, showDelete)
            }
        }
        // The dialog sits outside the Column and is composed only while showDialog.value is true.
        if (showDialog.value) {
            val firstName = user.userName.firstName
            // remember with no keys keeps one dismiss action while the dialog stays in
            // composition. It is created again after the dialog closes and reopens.
            val dismiss = remember { ShowDialogAction(showDialog, 0) }
            val onConfirm = remember(onSystemAccessChanged, user) {
                SystemAccessConfirmAction(onSystemAccessChanged, user, showDialog, 0)
            }
            SmsCodeDialog(firstName, dismiss, onConfirm)
        }
    }
}
