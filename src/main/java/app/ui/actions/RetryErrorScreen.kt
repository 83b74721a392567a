/*
 * Builds a full-screen retry prompt. A scrollable block holds an icon badge, a headline and two
 * icon-and-text rows. Below it come a primary retry button and a secondary cancel button. Taps go
 * unchanged to onClickRetry and onCancel, and the only state held here is the scroll position.
 * JvmName names the generated Java class RetryErrorScreen, so Java callers reach showRetryError as
 * a static method of that class.
 */
@file:JvmName("RetryErrorScreen")

package app.ui.actions

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.selvozo.jupiter.component.ButtonSize
import com.selvozo.jupiter.component.ButtonType
import app.ui2.Button
import app.panel.ui.ContactsDimens
import app.panel.ui.IconSize as IconSizes
import app.panel.ui.JupiterContext
import com.selvozo.R

/**
 * The parameters carry no text, so every string on this screen comes from resources; to change the
 * wording, edit those resources.
 */
@Composable
fun showRetryError(
    onClickRetry: () -> Unit,
    onCancel: () -> Unit
) {
    JupiterContext {
        // The inner column has weight 1f, so it takes all leftover height and pins both buttons to
        // the bottom. Content taller than that space scrolls instead of pushing the buttons off
        // screen. screenPadding surrounds both the scroll area and the buttons.
        Column(
            Modifier
                .fillMaxSize()
                .background(color = colors.background.primary, shape = RectangleShape)
                .padding(ContactsDimens.screenPadding)
        ) {
            // Scrollable content area; the buttons stay at the bottom
            Column(
                Modifier
                    .weight(1f)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Center
            ) {
                // A Column starts children at the left by default, so the badge centers itself
                // explicitly; clip comes before background so the fill is circular.
                Box(
                    Modifier
                        .size(64.dp)
                        .clip(CircleShape)
                        .background(colors.content.quaternary)
                        .align(Alignment.CenterHorizontally)
                ) {
                    // The tint uses the primary background color so the 32 dp glyph contrasts with
                    // the quaternary badge fill.
                    Icon(
                        painterResource(R.drawable.retry_error_screen_020f),
                        contentDescription = null,
                        modifier = Modifier.size(32.dp).align(Alignment.Center),
                        tint = colors.background.primary
                    )
                }
                // Centered on its own, like the badge, with 24 dp between the badge and the
                // headline.
                Text(
                    stringResource(R.string.retry_error_screen_03e4),
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(top = 24.dp),
                    textAlign = TextAlign.Center,
                    style = typography.headline
                )
                // 48 dp top padding separates the explanatory rows from the headline.
                Row(
                    Modifier
                        .fillMaxWidth()
                        .padding(top = 48.dp)
                ) {
                    // A Row top-aligns children by default; centering the icon keeps it level with
                    // text that wraps onto several lines.
                    Icon(
                        painterResource(R.drawable.retry_error_screen),
                        contentDescription = null,
                        modifier = Modifier
                            .align(Alignment.CenterVertically)
                            .size(IconSizes.medium)
                    )
                    // Unweighted text takes the row width left after the icon and wraps within it.
                    Text(
                        stringResource(R.string.retry_error_screen_03e3),
                        modifier = Modifier.padding(start = 16.dp),
                        style = typography.body
                    )
                }
                // Repeats the first row's layout with 16 dp spacing; change both rows together to
                // keep them aligned.
                Row(
                    Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp)
                ) {
                    Icon(
                        painterResource(R.drawable.retry_error_screen_01cc),
                        contentDescription = null,
                        modifier = Modifier
                            .align(Alignment.CenterVertically)
                            .size(IconSizes.medium)
                    )
                    Text(
                        stringResource(R.string.retry_error_screen),
                        modifier = Modifier.padding(start = 16.dp),
                        style = typography.body
                    )
                }
            }

            // Retry is the primary button and sits directly under the scroll area; both buttons
            // fill the padded width.
            Button(
                stringResource(R.string.retry_error_screen_03e5),
                buttonType = ButtonType.Primary,
                buttonSize = ButtonSize.Large,
                onClick = onClickRetry,
                modifier = Modifier.fillMaxWidth()
            )

            // Reuses the consent_click_listener_set_negative_button string, so editing that
            // resource also changes every other place that uses it; no gap between the two buttons
            // is set here.
            Button(
                stringResource(R.string.consent_click_listener_set_negative_button),
                buttonType = ButtonType.Secondary,
                buttonSize = ButtonSize.Large,
                onClick = onCancel,
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}
