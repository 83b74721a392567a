/*
 * Lays out the body of a paging error card as a centered column: an error icon, a fixed heading, a
 * description chosen by the kind of PageError, and a large primary try-again button that calls
 * onRetry. Text, colours and styles come from the AppTheme given at construction, and each element
 * below the icon is spaced from the one above by its own top padding.
 */
package app.placeholder

import androidx.compose.foundation.layout.Column
import com.selvozo.crow.R
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.panel.ui.AppTheme
import app.panel.ui.ContactsDimens
import app.panel.ui.HeaderSpacing
import app.ui2.Button
import com.selvozo.jupiter.component.ButtonSize
import com.selvozo.jupiter.component.ButtonType
import history.paging.PageError

internal class HeaderContent(
    private val context: AppTheme,
    private val state: PageError,
    private val onRetry: () -> Unit
) {
    @Composable
    operator fun invoke() {
        Column(
            modifier = Modifier.padding(
                horizontal = ContactsDimens.horizontalPadding,
                vertical = ContactsDimens.verticalPadding
            ),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The description depends on the kind of paging error
            val text = when (state) {
                is PageError.ConnectionError -> R.string.no_connection_description
                is PageError.TimeoutError -> R.string.call_timeout_prompt
                else -> R.string.something_went_wrong_message
            }.let { context.getString(it) }

            // The icon has no content description, so its meaning rests on the heading below it.
            Icon(
                painter = painterResource(R.drawable.ic_error),
                contentDescription = null,
                modifier = Modifier.size(HeaderSpacing.iconSize),
                tint = context.colors.icon.error
            )

            Text(
                text = context.getString(R.string.something_went_wrong),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp),
                textAlign = TextAlign.Center,
                style = context.typography.heading
            )

            Text(
                text = text,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp),
                textAlign = TextAlign.Center,
                style = context.typography.body
            )

            // onRetry is passed through unchanged, so what a retry does is set by whoever builds
            // this content.
            Button(
                text = context.getString(R.string.try_again),
                buttonType = ButtonType.Primary,
                buttonSize = ButtonSize.Large,
                onClick = onRetry,
                modifier = Modifier.padding(top = 16.dp)
            )
        }
    }
}
