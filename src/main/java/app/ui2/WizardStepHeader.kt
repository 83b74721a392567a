/*
 * Draws a wizard step's 56dp top bar in a Box, so the back button, the title and the end control
 * overlap and are placed by alignment rather than side by side. The object's invoke operator lets
 * callers write WizardStepScaffold(...) like a function call. Test tags on the back button, title
 * and next button let UI tests find them.
 */
package app.ui2

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.panel.ui.AppTheme
import com.selvozo.R

/**
 * The top bar of a wizard step: a back button, the step's title in the middle and a next button
 * labelled [nextTextRes] and enabled by [nextEnabled], shown only when [showNext]; while [isLoading]
 * a spinner stands in for the next button.
 */
object WizardStepScaffold {
    @Composable
    operator fun invoke(
        title: String,
        onBack: () -> Unit,
        onNext: () -> Unit,
        nextEnabled: Boolean = true,
        isLoading: Boolean = false,
        @StringRes nextTextRes: Int = R.string.next,
        showNext: Boolean = true,
        modifier: Modifier = Modifier,
    ) {
        Box(modifier = modifier.fillMaxWidth().height(56.dp)) {
            IconButton(onClick = onBack, modifier = Modifier.align(Alignment.CenterStart).testTag("WizardStep.Back")) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null, tint = AppTheme.colors.text.primary)
            }
            // The 96dp padding on both sides keeps the centred title clear of the back and next
            // controls. A title too long for the remaining space is cut to one line with an
            // ellipsis.
            Text(
                text = title,
                modifier = Modifier.align(Alignment.Center).padding(horizontal = 96.dp).testTag("WizardStep.Title"),
                color = AppTheme.colors.text.primary,
                style = AppTheme.typography.title,
                textAlign = TextAlign.Center,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
            // isLoading wins over showNext: the spinner appears even when showNext is false.
            if (isLoading) {
                CircularProgressIndicator(modifier = Modifier.align(Alignment.CenterEnd).padding(end = 16.dp).size(24.dp))
            } else if (showNext) {
                // With showNext false and not loading, the end stays empty, but the title keeps
                // its padding and stays centred.
                TextButton(
                    onClick = onNext,
                    enabled = nextEnabled,
                    modifier = Modifier.align(Alignment.CenterEnd).testTag("WizardStep.Next"),
                ) {
                    // nextTextRes is resolved on each composition and defaults to R.string.next.
                    Text(text = stringResource(nextTextRes), style = AppTheme.typography.button)
                }
            }
        }
    }
}
