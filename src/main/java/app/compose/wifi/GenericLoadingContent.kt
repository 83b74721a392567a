/*
 * Draws a centred loading sheet: a 46 dp Divider tagged as the spinner, above a heading and a
 * subtitle that are both looked up by string resource id. ProvideContent wraps a SheetContainer
 * that takes the caller's modifier, and inside it a Column sits at the container's centre and
 * stacks its children from the top. Each child has a test tag so UI tests can find it.
 */
package app.compose.wifi

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.panel.ui.AppTheme
import app.panel.ui.ContactsDimens
import app.panel.ui.ProvideContent
import app.ui2.Divider
import app.ui2.SheetContainer
import androidx.compose.material3.Text

@Composable
internal fun GenericLoadingContent(
    @StringRes heading: Int,
    @StringRes subtitle: Int,
    modifier: Modifier,
) {
    ProvideContent {
        SheetContainer(modifier) {
            // The caller's modifier goes only to SheetContainer; this Column gets just the centre
            // alignment from the container's scope.
            Column(
                modifier = Modifier.align(Alignment.Center),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Divider(Modifier.size(46.dp).testTag("GenericLoadingContent-Spinner"))

                // The horizontal padding keeps wrapped heading lines in from the sheet edges, and
                // the heading sits contentPadding below the spinner.
                Text(
                    modifier = Modifier
                        .padding(horizontal = ContactsDimens.contentPadding)
                        .padding(top = ContactsDimens.contentPadding)
                        .testTag("GenericLoadingContent-Heading"),
                    text = strings.getStringById(heading),
                    textAlign = TextAlign.Center,
                    style = AppTheme.typography.heading,
                )

                // The subtitle uses a fixed 8 dp top gap instead of contentPadding.
                Text(
                    modifier = Modifier
                        .padding(horizontal = ContactsDimens.contentPadding)
                        .padding(top = 8.dp)
                        .testTag("GenericLoadingContent-Subtitle"),
                    text = strings.getStringById(subtitle),
                    textAlign = TextAlign.Center,
                    style = AppTheme.typography.subtitle,
                )
            }
        }
    }
}
