/*
 * Lays out a full-screen step: a titled switch, a description, an optional info banner and an
 * illustration sit above a bottom row of finish buttons. All state stays with the caller. The
 * switch only displays isSwitchOn, and every tap or button press goes out through a callback, so
 * the dialog never changes the value itself. The upper part scrolls while the button row stays
 * below it.
 */
package app.onboarding.contacts

import androidx.compose.foundation.Image
import com.selvozo.crow.R
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.panel.ui.AppTheme
import app.panel.ui.ContactsDimens
import app.panel.ui.DefaultFieldShape
import app.panel.ui.JupiterContext
import app.ui2.Button
import app.ui2.ContentSurface
import app.settings.ui.TitleSwitchRow
import com.selvozo.jupiter.component.ButtonSize
import com.selvozo.jupiter.component.ButtonType

/**
 * secondaryText and showSecondaryButton are independent. One adds the banner and the other adds
 * the skip button, and either can appear without the other.
 */
@Composable
fun SystemSwitchDialog(
    title: String,
    description: String,
    iconResId: Int,
    isSwitchOn: Boolean,
    onNext: () -> Unit,
    onSystemSwitch: () -> Unit,
    onLogout: () -> Unit,
    modifier: Modifier = Modifier,
    secondaryText: String? = null,
    showSecondaryButton: Boolean = false,
    onSecondaryClick: () -> Unit = {}
) {
    JupiterContext {
        ContentSurface {
            // The 36 dp bottom padding, against 16 dp at the top, leaves extra room beneath the
            // button row.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(
                        start = ContactsDimens.horizontalPadding,
                        end = ContactsDimens.horizontalPadding,
                        top = 16.dp,
                        bottom = 36.dp,
                    )
            ) {
                // === 上部セクション ===
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .verticalScroll(rememberScrollState())
                ) {
                    // checked only mirrors isSwitchOn, so the switch changes state when the caller
                    // passes a new value after handling onSystemSwitch. onLogout is handed through
                    // unchanged.
                    TitleSwitchRow(
                        title = title,
                        checked = isSwitchOn,
                        onSystemSwitch = onSystemSwitch,
                        onLogout = onLogout,
                        modifier = Modifier
                    )

                    Text(
                        text = description,
                        modifier = Modifier.padding(top = 12.dp),
                        style = AppTheme.typography.body
                    )

                    // A null value hides the whole banner. Inside the block, the smart cast lets
                    // secondaryText be passed on as a non-null String.
                    if (secondaryText != null) {
                        // Padding before background sets the banner apart from the description.
                        // Padding after it becomes inner spacing inside the shaped fill.
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = 24.dp)
                                .background(AppTheme.colors.surface.secondary, DefaultFieldShape)
                                .padding(12.dp)
                        ) {
                            // The banner icon is a fixed drawable and does not depend on any
                            // parameter.
                            Icon(
                                painter = painterResource(R.drawable.ic_netspend),
                                contentDescription = null,
                                modifier = Modifier
                                    .padding(end = 12.dp)
                                    .size(24.dp)
                            )
                            Text(
                                text = secondaryText,
                                style = AppTheme.typography.caption
                            )
                        }
                    }

                    // FillWidth scales the illustration to the column width while keeping its
                    // aspect ratio, so a tall image lengthens the scrollable area.
                    Image(
                        painter = painterResource(iconResId),
                        contentDescription = null,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 28.dp),
                        contentScale = ContentScale.FillWidth
                    )

                    Spacer(modifier = Modifier.weight(1f))
                }

                // === 下部セクション ===
                Row(
                    modifier = Modifier.padding(top = 24.dp)
                ) {
                    if (showSecondaryButton) {
                        Button(
                            text = AppTheme.string(R.string.btn_skip_and_finish),
                            buttonType = ButtonType.Secondary,
                            buttonSize = ButtonSize.Large,
                            onClick = onSecondaryClick
                        )
                    }
                    // Without the secondary button, this spacer pushes the primary button alone to
                    // the right edge. With it, the two buttons sit at opposite ends.
                    Spacer(modifier = Modifier.weight(1f))
                    // The primary button always appears and calls onNext. Its label is fixed,
                    // unlike the title and description.
                    Button(
                        text = AppTheme.string(R.string.btn_activate_and_finish),
                        buttonType = ButtonType.Primary,
                        buttonSize = ButtonSize.Large,
                        onClick = onNext
                    )
                }
            }
        }
    }
}
