package magnets

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.panel.ui.AppTheme
import app.panel.ui.Spacing
import app.ui2.DialogItem
import com.selvozo.crow.R
import com.selvozo.crow.home.products.torrirex.chime.ChimeError
import com.selvozo.models.lanredex.PlaceKey

/** A floor's name over its rooms (the floor header slot of the list). */
@Composable
internal fun AppTheme.FloorHeader(key: PlaceKey?) = FloorNameHeaderSlot(this)(DialogItem.Header<PlaceKey>(key))

/** Room below the last card, so that it clears the screen's edge. */
@Composable
internal fun RoomsFooter() = Spacer(Modifier.height(Spacing.large))

/** The snackbar's texts: each error's message and the retry action's label. */
internal class MagnetsErrorMessages(
    private val connectionProblem: String,
    private val generic: String,
    private val chime: Map<ChimeError, String>,
    val retry: String,
) {
    fun message(error: MagnetsError): String = when (error) {
        MagnetsError.ConnectionProblem -> connectionProblem
        MagnetsError.Generic -> generic
        is MagnetsError.Error -> chime.getValue(error.error)
    }
}

@Composable
internal fun AppTheme.errorMessages() = MagnetsErrorMessages(
    string(R.string.magnets_screen),
    string(R.string.error_msg_generic),
    ChimeError.entries.associateWith { string(it.errorResId) },
    string(R.string.retry),
)

/** The signed-in user whose access the list checks. */
@Composable
internal fun currentUser() = access.currentUser()
