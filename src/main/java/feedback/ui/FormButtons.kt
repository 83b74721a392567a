/*
 * Composes, inside a ConstraintLayout scope, the rating control stretched between the parent's
 * edges and two captions beneath it. One caption aligns to the control's start and the other to
 * its end.
 */
package feedback.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.panel.ui.AppTheme
import com.selvozo.R

class FormButtons(
    private val trigger: MutableState<Unit>,
    private val constraintScope: ConstraintLayoutScope,
    private val onClick: () -> Unit,
    private val enabled: Boolean,
    private val contentPadding: Int,
    private val content: (Int) -> Unit,
) {
    @Composable
    operator fun invoke() {
        // Writes the trigger state on every composition, before the constraint references are
        // rebuilt.
        trigger.value = Unit
        // Clears references from the previous composition so createRefs hands out fresh ones each
        // time this runs.
        constraintScope.reset()
        // The first ref anchors the rating control; the second and third place the captions
        // relative to it.
        val (refs, refs2, refs3) = constraintScope.createRefs()
        val modifiers = with(constraintScope) {
            Modifier.constrainAs(refs, remember { ConstrainEdgesLambda })
        }
        Rating(
            this@FormButtons.enabled,
            this@FormButtons.contentPadding,
            this@FormButtons.content,
            modifiers,
        )
        Text(
            text = AppTheme.string(R.string.feedback_screen_form_section_clear),
            modifier = with(constraintScope) {
                // Remembered per rating ref, so the constraint block is rebuilt only when that
                // reference changes.
                Modifier.padding(top = 4.dp).constrainAs(
                    refs2,
                    remember(refs) { ConstrainStartLambda(refs) },
                )
            },
            style = AppTheme.typography().caption,
        )
        Text(
            text = AppTheme.string(R.string.feedback_screen_form_section_reset),
            modifier = with(constraintScope) {
                Modifier.padding(top = 4.dp).constrainAs(
                    refs3,
                    remember(refs) { ConstrainEndLambda(refs) },
                )
            },
            style = AppTheme.typography().caption,
        )
    }
}
