/*
 * Builds the property-name screen from a theme: a snackbar scaffold holding a snackbar slot and
 * the editing body, plus a snackbar effect when a message exists. The screen's nameValue reaches
 * the body as its propertyName, and subtitle reaches it as the text field's value. The message is
 * title, or currentName when title is null. ShowSnackbarCoroutine shows that message and calls
 * onSaved once the snackbar is dismissed.
 */
package app.settings.property

import Z.O_2
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.panel.ui.AppTheme
import app.ui2.SnackbarComposables
import app.ui2.SnackbarSlot
import app.fragment.ComponentBuilder
import h0.c_2
import app.invoices.ui.ComposeHelpers
import kotlinx.coroutines.CoroutineScope

internal class ChangePropertyNameScreen(
    private val title: String?,
    private val currentName: String?,
    private val nameValue: String,
    private val hasChanged: Boolean,
    private val validationError: String?,
    private val subtitle: String?,
    private val onNameChange: (String) -> Unit,
    private val onSaved: () -> Unit
) : (AppTheme, Composer, Int) -> Unit {

    override fun invoke(p1: AppTheme, p2: Composer, p3: Int) {

        // When p3 and 6 is zero, the theme's change state is worked out here. p1 is compared with
        // changed or changedInstance depending on whether bit 8 is set. Then 4 is added if p1
        // differs and 2 if it is the same.
        val changedContent = if (p3 and 6 == 0) {
            p3 or if ((p3 and 8).let {
                    if (it == 0) p2.changed(p1) else p2.changedInstance(p1)
                }) {
                4
            } else {
                2
            }
        } else {
            p3
        }

        // Worked example: p3 = 16 with an unchanged theme gives 16 or 2 = 18, and 18 and 19 is 18,
        // so a skipping composer jumps to the group end. A changed theme gives 20, and 20 and 19
        // is 16, so the screen draws.
        if (changedContent and 19 == 18 && p2.skipping) {
            p2.skipToGroupEnd()
        } else {
            p2.startReplaceGroup(1849434622)
            val snackbarHostState = p2.rememberedValue().let {
                if (it == Composer.Empty) {
                    ComponentBuilder.buildWithReceiver(p2)
                } else {
                    it
                }
            } as SnackbarHostState
            p2.endReplaceGroup()

            val rememberCoroutineScope = p2.rememberedValue().let {
                if (it == Composer.Empty) {
                    ComposeHelpers.rememberHolder(p2.applyCoroutineContext, p2)
                } else {
                    it
                }
            } as CoroutineScope

            val snackbar = c_2.c(
                -155882775,
                SnackbarSlot(currentName, title),
                p2
            )
            val content = c_2.c(
                -628966982,
                ChangePropertyNameBody(
                    p1,
                    nameValue,
                    hasChanged,
                    validationError,
                    subtitle,
                    onNameChange
                ),
                p2
            )
            SnackbarComposables.SnackbarScaffold(
                snackbarHostState,
                snackbar,
                Modifier,
                content,
                p2,
                3126,
                0
            )

            // title wins over currentName. If both are null, no effect is set up and no snackbar
            // is shown.
            val message = title ?: currentName

            if (message != null) {
                p2.startReplaceGroup(-1224400529)
                // The Boolean or evaluates all three changed calls, so every key is checked each
                // time. A new ShowSnackbarCoroutine is built when the scope, the message or
                // onSaved changes.
                val changed = p2.changedInstance(rememberCoroutineScope) or
                    p2.changed(message) or
                    p2.changed(onSaved)
                var showSnackbarCoroutine = p2.rememberedValue()
                if (changed || showSnackbarCoroutine == Composer.Empty) {
                    showSnackbarCoroutine = ShowSnackbarCoroutine(
                        rememberCoroutineScope,
                        snackbarHostState,
                        message,
                        onSaved
                    )
                    p2.updateRememberedValue(showSnackbarCoroutine)
                }
                @Suppress("UNCHECKED_CAST")
                val effect = showSnackbarCoroutine as suspend CoroutineScope.() -> Unit
                p2.endReplaceGroup()
                O_2.d(
                    p2,
                    effect,
                    message
                )
            }
        }
    }
}
