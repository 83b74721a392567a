/*
 * Lays out a full-width column anchored top-start, with a tonal cancel button first and the
 * caller's content beneath it. The button runs onCancel on click, exposes a button role and the
 * "Cancel" test tag, and draws its label with LoadingLabel inside the given ContentScope.
 */
package smscode

import app.context.ContentScope
import app.ui2.TonalButton
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

/**
 * Implementing the composable function type lets an instance be passed directly wherever a
 * no-argument content lambda is expected.
 */
class SmsCodeCancelContent(
    private val onCancel: () -> Unit,
    private val content: @Composable ColumnScope.() -> Unit,
    private val context: ContentScope,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Column(
            Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            TonalButton(
                onClick = onCancel,
                modifier = Modifier
                    .padding(start = 8.dp, top = 12.dp)
                    .semantics { role = Role.Button }
                    .testTag("Cancel"),
                content = { with(context) { LoadingLabel("Cancel") } },
            )

            // Called after the button, so caller content always renders below it in the same
            // column.
            content()
        }
    }
}
