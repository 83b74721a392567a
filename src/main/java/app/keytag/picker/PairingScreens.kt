/*
 * Provides two fallback screens for the pairing flow. One is a failure dialog whose confirm action
 * goes back to the caller. The other is a waiting screen with a progress spinner centred under a
 * wizard header, whose back action restarts pairing.
 */
package app.keytag.picker

import androidx.compose.foundation.layout.Arrangement
import com.selvozo.crow.R
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.panel.ui.AppTheme
import app.ui2.showConfirmDialog
import app.ui2.WizardStepScaffold

@Composable
internal fun showPairingFailed(
        onConfirm: () -> Unit,
        modifier: Modifier = Modifier
) {
    // The column fills the whole area given by the caller's modifier, and the confirm dialog is
    // drawn inside it.
    Column(
        modifier = modifier.fillMaxHeight().fillMaxWidth()
    ) {
        // The title and message here are fixed English text, while the confirm label comes from
        // string resources.
        showConfirmDialog(
                title = "Pairing failed",
                confirm = AppTheme.stringResource(R.string.library_id_4920),
                onConfirm = onConfirm,
                message = "Action failed for unknown reason. Please try again or call Customer Support"
        )
    }
}

@Composable
internal fun showRestartPairing(
        restartPairing: () -> Unit,
        modifier: Modifier = Modifier
) {
    // In the Box, the header and the centred column are stacked in the same space, so the spinner
    // is centred on the full screen height.
    Box(
            modifier = Modifier.fillMaxHeight().fillMaxWidth()
    ) {
        // Back restarts pairing here instead of cancelling, and Next is hidden as on the colour
        // step.
        WizardStepScaffold(
                title = AppTheme.stringResource(R.string.library_id_4754),
                onBack = restartPairing,
                onNext = remember { {} },
                showNext = false
        )
        Column(
            modifier = Modifier.fillMaxWidth().fillMaxHeight(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The spinner has no progress value, so it spins indefinitely until this screen is
            // replaced.
            CircularProgressIndicator(modifier = Modifier.size(48.dp))
            Text(
                    text = AppTheme.stringResource(R.string.library_id_4097),
                    modifier = Modifier.padding(top = 24.dp),
                    textAlign = TextAlign.Center,
                    style = AppTheme.typography().body
            )
        }
    }
}
