package app.dalsatro

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.panel.ui.ProvideContent
import com.selvozo.crow.dialog.dalsatro.DalsaTro
import com.selvozo.crow.dialog.dalsatro.DalsaTroResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Shows the snackbar message for every result of this flow while the screen is at least STARTED. Collection
 * is cancelled on stop and begins again on the next start.
 */
@Composable
internal fun Flow<DalsaTroResult>.ObserveOnStart(
    translate: (Int) -> String,
    snackbarHostState: SnackbarHostState,
) {
    val channel = this
    val scope = rememberCoroutineScope()
    // Keyed on translate and scope, so a new callback gives a new continuation and restarts
    // collection through coroutineBlock.
    val continuation: suspend (DalsaTroResult) -> Unit = remember(translate, scope) {
        SuccessHandlingContinuation(translate, scope, snackbarHostState)
    }
    val lifecycleOwner = LocalLifecycleOwner.current
    val coroutineBlock: suspend CoroutineScope.() -> Unit =
        remember(lifecycleOwner, channel, Lifecycle.State.STARTED, continuation) {
            {
                // Collects only while the lifecycle is at least STARTED
                lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    channel.collect { continuation(it) }
                }
            }
        }

    // Keyed on coroutineBlock, so a new owner, channel or continuation cancels the running
    // collection and starts another.
    LaunchedEffect(coroutineBlock, block = coroutineBlock)
}


@Composable
fun DalsaTroDialog(
    dalsaTro: DalsaTro,
    enabled: Boolean,
    brand: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    ProvideContent {
        DalsaTroContent(brand, dalsaTro, enabled, onClick)
    }
}
