package app.interop

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.theme.BackgroundBuilder
import app.lifecycle.ScreenViewModel
import com.selvozo.crow.home.products.locks.model.LockStatusUiModel
import com.selvozo.crow.home.products.locks.model.LockUiModel

class MultiCaseLambda(
    private val caseId: Int
) : (Any?) -> Any? {

    /**
     * A single function object whose behaviour is fixed by caseId at construction. invoke
     * dispatches on it and casts p1 as each case needs. Cases 0 and 1 only cast the argument and
     * return Unit. The other cases copy a lock model into loading state, fill a
     * BackgroundBuilder's colours, test for null, or build Modifiers. Any caseId outside 0 to 7
     * falls through to the action-row tag, which still requires a Modifier argument.
     */
    override fun invoke(p1: Any?): Any? {
        return when (caseId) {
            0 -> {
                // The cast throws if p1 is null or not a String, so this case works as a type
                // check.
                p1 as String
                Unit
            }
            1 -> {
                p1 as Boolean
                Unit
            }
            2 -> {
                val lock = p1 as LockUiModel
                lock.copy(uiStatus = LockStatusUiModel.LOADING)
            }
            3 -> {
                val builder = p1 as BackgroundBuilder
                builder.primary = 0xFFFCFAFA
                builder.secondary = 0xFFF0EEEE
                builder.tertiary = 0xFFE3E1E1
                builder.disabled = 0xFFF4F2F2
                builder.inverted = 0xFF0F0F0E
                Unit
            }
            4 -> {
                // The result is true only for a null argument.
                p1 == null
            }
            5 -> {
                val modifier = p1 as Modifier
                modifier.aspectRatio(1f)
            }
            6 -> {
                // Ignores p1 and returns a new instance on every call.
                ScreenViewModel()
            }
            7 -> {
                // Ignores p1 and always starts from an empty Modifier.
                Modifier.testTag("schedule-max-rules-row")
            }
            else -> {
                val modifier = p1 as Modifier
                modifier.testTag("action-row")
            }
        }
    }

}
