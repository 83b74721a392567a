/*
 * Holds two composable lambda singletons: snackbar host content that shows each SnackbarData as a
 * success snackbar, and a dialog lambda that shows DalsaTroDialog in the granted state. Both read
 * the changed bitmask and skip when their inputs are unchanged and the composer allows skipping.
 */
package app.dalsatro

import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import app.compose2.MeDtoSupplierLambda
import app.ui2.SnackbarComposables
import com.selvozo.crow.dialog.dalsatro.DalsaTro

internal object DalsaTroComponents {
    val snackbarContent: ComposableLambda = composableLambdaInstance(1220897123, false, SnackbarHostLambda)

    init {
        composableLambdaInstance(1222255537, false, DalsaTroDialogLambda)
    }

    object SnackbarHostLambda : Function3<SnackbarData, Composer, Int, Unit> {
        override fun invoke(snackbarData: SnackbarData, composer: Composer, changed: Int) {
            var i = changed
            // When the caller left the snackbar data's change bits unset, the composer decides: 4
            // marks it changed and 2 marks it unchanged. Only bits 1 to 3 are forwarded to
            // SuccessSnackbar.
            if ((changed and 6) == 0) {
                i = i or if (composer.changed(snackbarData)) 4 else 2
            }
            if ((i and 19) == 18 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                SnackbarComposables.SuccessSnackbar(snackbarData, null, composer, i and 14, 2)
            }
        }
    }

    object DalsaTroDialogLambda : Function2<Composer, Int, Unit> {
        override fun invoke(composer: Composer, changed: Int) {
            if ((changed and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val vc = DalsaTro.Granted
                composer.startReplaceGroup(1849434622)
                // The callback is created on first composition and then reused from the slot
                // table, so every recomposition passes the same instance.
                var rememberedValue = composer.rememberedValue()
                if (rememberedValue == Composer.Empty) {
                    rememberedValue = MeDtoSupplierLambda(7)
                    composer.updateRememberedValue(rememberedValue)
                }
                composer.endReplaceGroup()
                DalsaTroDialog(vc, true, "Acme Security", null, rememberedValue as () -> Unit, composer, 25014)
            }
        }
    }
}
