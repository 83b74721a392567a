/*
 * Connects SnapshotViewModel to DisplaySnapshotContent. It picks a display name, formats the
 * timestamp, collects the toast flow as state and forwards clicks to the view model. Until a
 * bitmap exists it renders nothing.
 */
package app.action

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import app.datetime.LocalDateFormatter
import app.snapshot.DisplaySnapshot
import com.selvozo.crow.home.products.cameras.displaysnapshot.SnapshotViewModel

/**
 * This pattern gives text such as "Thu 03, Apr 2025, 09:53".
 */
private const val DATE_PATTERN = "EEE dd, MMM yyyy, HH:mm"

/**
 * Holder for Snapshot Display Composables
 */

@Composable
fun DisplaySnapshotScreen(viewModel: SnapshotViewModel, modifier: Modifier) {
    val bitmap = viewModel.bitmap ?: run {
        // No image yet: ask the view model to load it
        viewModel.loadSnapshot(true)
        // The early return emits no UI this composition; the screen appears once a later
        // composition sees a bitmap.
        return
    }
    // An empty label falls back to the zone. For example, label "" with zone "Garage" gives
    // "Garage".
    val name = viewModel.label.ifEmpty { viewModel.zone }
    val dateFormatter = LocalDateFormatter()
    val formattedDate = dateFormatter.formatWithPattern(
        viewModel.timestamp,
        DATE_PATTERN
    )
    DisplaySnapshotContent(
        snapshot = DisplaySnapshot(
            label = name,
            timestamp = formattedDate,
            image = bitmap
        ),
        toastState = viewModel.toastState.collectAsState(initial = ToastState(false, false)).value,
        onFullscreenClick = { viewModel.onFullscreenClick() },
        onDownloadClick = { viewModel.onDownloadClick() },
        resetToast = { viewModel.mutableToastState.value = ToastState(false, false) },
        modifier = modifier
    )
}
