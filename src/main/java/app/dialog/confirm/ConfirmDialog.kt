/*
 * Emits the confirm dialog as a restartable composable group. It records which of title, detail
 * and confirm changed and skips the whole group when none did and the composer allows skipping.
 * Otherwise it hands a ConfirmDialogContent lambda to PanelComposables.JupiterContext. It then
 * registers a restart block that calls the function again with the same arguments.
 */
package app.dialog.confirm

import androidx.compose.ui.d_2
import app.panel.ui.PanelComposables
import composition.ComposableLambdaFactory
import runtime.Composer

fun showConfirmDialog(
    title: String,
    detail: String,
    confirm: () -> Unit,
    modifier: d_2.a_2?,
    composer: Composer,
    changed: Int
) {
    var currentModifier = modifier
    val group = composer.startRestartGroup(-812772068)
    // Change flags of the arguments decide whether the whole group can be skipped.
    val dirty = (if (group.changed(title)) 4 else 2) or changed or (if (group.changed(detail)) 32 else 16)
    // The confirm lambda is checked only when the caller left bits 0x180 unset; otherwise the
    // caller's bits are kept as given.
    val withConfirm = if ((changed and 0x180) == 0) {
        dirty or (if (group.changedInstance(confirm)) 256 else 128)
    } else {
        dirty
    }
    // Skipping needs bits 1, 4, 7 and 10 set and bit 0 clear: unchanged title 2, detail 16 and
    // confirm 128 give 146, OR 0xc00 gives 3218, and AND 0x493 gives 1170.
    if (((withConfirm or 0xc00) and 0x493) == 1170 && group.isSkipping()) {
        group.skipToGroupEnd()
    } else {
        // Whenever content is composed, the passed modifier is replaced, so the restart block
        // carries this value rather than the caller's.
        currentModifier = d_2.a_2.t
        PanelComposables.JupiterContext(
            ComposableLambdaFactory.create(
                1106781053,
                ConfirmDialogContent(
                    confirm,
                    title,
                    detail
                ),
                group
            ),
            group,
            6
        )
    }
    val finalModifier = currentModifier
    val scope = group.endRestartGroup()
    if (scope != null) {
        // OR-ing 1 sets bit 0, which the skip test requires clear, so a restarted call always
        // recomposes.
        scope.block = { restartComposer: Composer, _: Int ->
            showConfirmDialog(title, detail, confirm, finalModifier, restartComposer, changed or 1)
        }
    }
}
