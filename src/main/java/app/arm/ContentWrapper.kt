/*
 * Routes one Function3 to two unrelated bodies by kind. For kind 0, the receiver must be a G.i_2
 * and content a matching lambda. For any other kind, the receiver must be an i3_2 and content an
 * AppUserDetailTcUiModel, and the casts throw ClassCastException otherwise. Each branch folds the
 * receiver's change state into dirty before deciding whether to skip.
 */
package app.arm

import app.ui2.SnackbarComposables
import androidx.compose.material3.i3_2
import com.selvozo.ui.people.appuser.model.AppUserDetailTcUiModel
import com.selvozo.ui.people.appuser.model.AppUserStateUiModel

/**
 * Kind 0 forwards to the wrapped content lambda; any other kind shows the
 * snackbar matching the user detail state held in [content].
 */
class ContentWrapper(
    @JvmField val kind: Int,
    @JvmField val content: Any,
) : Function3<Any, androidx.compose.runtime.Composer, Int, Unit> {
    override fun invoke(receiver: Any, composer: androidx.compose.runtime.Composer, changed: Int) {
        if (kind == 0) {
            val scope = receiver as G.i_2
            var dirty = changed
            if (dirty and 6 == 0) {
                dirty = dirty or if (composer.changed(scope)) 4 else 2
            }
            if (dirty and 0x13 == 18 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                @Suppress("UNCHECKED_CAST")
                val contentSlot = content as Function3<G.i_2, androidx.compose.runtime.Composer, Int, Unit>
                // Only the receiver's bits (mask 0x0E) are passed on, so the forwarded lambda sees
                // the scope's change state but not bits 0x01 or 0x10.
                contentSlot(scope, composer, dirty and 0x0E)
            }
            return
        }

        val snackbarHostState = receiver as i3_2
        var dirty = changed
        if (dirty and 6 == 0) {
            dirty = dirty or if (composer.changed(snackbarHostState)) 4 else 2
        }
        if (dirty and 0x13 == 18 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }

        val state = content as AppUserDetailTcUiModel
        val mask = dirty and 0x0E

        // The error check comes first, so when a request error and a success state are both
        // present only the error snackbar is shown.
        when {
            state.requestError != null -> {
                composer.startReplaceGroup(1910396218)
                SnackbarComposables.ErrorSnackbar(snackbarHostState, null, composer, mask, 2)
                composer.endReplaceGroup()
            }

            state.userState is AppUserStateUiModel.EditUserState.Success -> {
                composer.startReplaceGroup(1910545080)
                SnackbarComposables.SuccessSnackbar(snackbarHostState, null, composer, mask, 2)
                composer.endReplaceGroup()
            }

            else -> {
                // Each branch opens a replace group with its own key, this empty one included, so
                // moving between states replaces the group rather than reusing the previous
                // snackbar's slots.
                composer.startReplaceGroup(1910615233)
                composer.endReplaceGroup()
            }
        }
    }
}
