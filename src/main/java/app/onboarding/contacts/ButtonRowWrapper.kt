/*
 * Builds a screen with a scrolling upper area above one secondary button, plus an optional extra
 * dialog. The scrolling area holds a title-and-switch row, an explanation text that includes the
 * app name, and an illustration. Everything the screen shows or reports comes from the
 * constructor: the two flags set the switch state and whether the dialog appears, and each
 * callback goes straight to one control or to the dialog. The content is drawn by calling the
 * invoke operator with an AppTheme receiver, so callers need that receiver in scope inside a
 * composable.
 */
package app.onboarding.contacts

import androidx.compose.foundation.Image
import com.selvozo.crow.R
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.panel.ui.AppTheme
import app.panel.ui.Padding
import app.settings.ui.TitleSwitchRow
import app.ui2.Button
import app.ui2.ContentSurface
import com.selvozo.jupiter.component.ButtonSize
import com.selvozo.jupiter.component.ButtonType

/**
 * All properties are read-only vals, so a changed switch state or dialog flag only shows up when a
 * new instance is invoked with the new values.
 */
class ButtonRowWrapper(
    private val showExtra: Boolean,
    private val onExtra: () -> Unit,
    private val onSecondary: () -> Unit,
    private val enabled: Boolean,
    private val onPrimary: () -> Unit,
    private val onNext: () -> Unit
) {
    @Composable
    operator fun AppTheme.invoke() {
        ContentSurface {
            Column(
                Modifier
                    .fillMaxSize()
                    .padding(horizontal = Padding.large)
                    .padding(
                        top = 16.dp,
                        bottom = 48.dp
                    )
            ) {
                // Giving this column weight 1f lets it take whatever height the button leaves, and
                // scrolling lets taller content overflow inside that space instead of pushing the
                // button off screen.
                Column(
                    Modifier
                        .weight(1f)
                        .verticalScroll(rememberScrollState())
                ) {
                    // The switch shows enabled, a check change goes to onPrimary and a tap on the
                    // row goes to onNext; the last argument is passed as null by position.
                    TitleSwitchRow(
                        title = string(R.string.include_phonetic_name),
                        checked = enabled,
                        onCheck = onPrimary,
                        onClick = onNext,
                        null
                    )

                    Text(
                        text = string(R.string.include_phonetic_name_explanation, appName()),
                        modifier = Modifier.padding(top = 12.dp),
                        style = typography.explanation
                    )

                    Image(
                        painter = painterResource(2131230845),
                        contentDescription = null,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 28.dp),
                        contentScale = ContentScale.FillHeight
                    )
                }

                // Because the button sits outside the weighted scrolling column, it stays at the
                // bottom no matter how far the content scrolls, and it is aligned to the end edge.
                Button(
                    text = string(R.string.secondary_action),
                    buttonType = ButtonType.Secondary,
                    buttonSize = ButtonSize.Large,
                    onClick = onSecondary,
                    modifier = Modifier
                        .align(Alignment.End)
                        .padding(top = 24.dp)
                )
            }

            // The dialog is composed inside the same surface after the column, and only while
            // showExtra is true; onExtra is handed to it unchanged.
            if (showExtra) {
                ExtraDialog(onExtra)
            }
        }
    }
}
