/*
 * Renders a full-screen sheet that shows the keypad diagram for the given key tag colour, under a
 * back-only wizard header and centred title and body text, with a short divider-and-label row
 * pinned to the bottom. The only way out is onCancel, since both the wizard's next action and the
 * diagram's success callback do nothing.
 */
package app.keytag.picker

import app.panel.ui.AppTheme
import app.panel.ui.JupiterContext
import app.ui2.Divider
import app.ui2.WizardStepScaffold
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.selvozo.domain.keytags.model.KeyTagColor
import com.selvozo.ui.R

/**
 * Holds no state of its own: the colour shown comes wholly from selectedKeyTagColor, and the
 * caller must close the sheet inside onCancel.
 */
@Composable
fun KeyTagColorSheet(
    selectedKeyTagColor: KeyTagColor, onCancel: () -> Unit, modifier: Modifier = Modifier,
) = JupiterContext {
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // weight(1f) gives this column all the height left after the bottom row is measured, so
        // the row stays at the bottom of the screen whatever the text lengths.
        Column(
            modifier = Modifier.weight(1f)
        ) {
            // Next is hidden and its handler is empty, so back, routed to onCancel, is the only
            // action this header offers.
            WizardStepScaffold(
                title = stringResource(id = R.string.selfdiagnosis_key_tag_introduction),
                onBack = onCancel,
                onNext = {},
                showNext = false,
            )
            Text(
                text = stringResource(id = R.string.key_tag_settings_header),
                style = AppTheme.typography.title,
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 24.dp, top = 24.dp, end = 24.dp),
            )
            Text(
                text = stringResource(id = R.string.key_tag_settings_body_text),
                style = AppTheme.typography.body,
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 24.dp, top = 16.dp, end = 24.dp),
            )
            // This second weight(1f) lets the diagram take whatever height the header and both
            // texts leave in the column; onSuccess is ignored, so here the diagram only displays
            // the colour.
            KeyPadDiagram(
                selectedColor = selectedKeyTagColor,
                onSuccess = {},
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth()
                    .padding(vertical = 32.dp)
            )
        }
        // Centred with align rather than fillMaxWidth, so the row is only as wide as the 16dp
        // divider plus the label indented by 8dp.
        Row(
            verticalAlignment = Alignment.Top,
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(bottom = 32.dp)
        ) {
            Divider(
                modifier = Modifier.width(16.dp),
            )
            Text(
                modifier = Modifier.padding(start = 8.dp),
                text = stringResource(id = R.string.key_tag_color_select_debug_details_header),
                style = AppTheme.typography.body,
            )
        }
    }

}
