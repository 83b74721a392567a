package addcontact.ui

import androidx.compose.runtime.Composable
import app.automation.ui3.SmartPlugStateIcon
import app.ui.country.StyledText
import com.selvozo.crow.home.products.automation.v2.model.SmartPlugActionUiModel

/** Kind 0 shows [payload] as text; any other kind shows the action of a [SmartPlugActionUiModel]. */
class SwitchingContentLambda(
    private val kind: Int,
    private val payload: Any?,
) {

    @Composable
    operator fun invoke() {
        // The payload must match kind. A null or mismatched payload fails with a cast exception
        // during composition.
        when (kind) {
            0 -> StyledText(text = payload as String)
            else -> SmartPlugStateIcon((payload as SmartPlugActionUiModel).action, null)
        }
    }

}
