/*
 * Shows a captured snapshot image inside a sheet, with zoom support and a snackbar that reports
 * the result of a camera action. The caller passes in a ToastState. When its showToast flag is
 * set, a coroutine shows a short error or success message, and then calls resetToast so the caller
 * can clear the request.
 */
package app.action

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import app.panel.ui.AppTheme
import app.snapshot.DisplaySnapshot
import app.action.CameraSnapshotScreen
import app.ui2.ErrorSnackbar
import app.ui2.SheetContainer
import app.ui2.SnackbarHostWithModifier
import app.ui2.SuccessSnackbar
import net.engawapg.lib.zoomable.rememberZoomState
import com.selvozo.crow.R
import kotlinx.coroutines.launch

@Composable
fun DisplaySnapshotContent(
  snapshot: DisplaySnapshot,
  toastState: ToastState,
  onFullscreenClick: () -> Unit,
  onDownloadClick: () -> Unit,
  resetToast: () -> Unit,
  modifier: Modifier = Modifier,
) {
  // The snapshot bitmap is wrapped as a painter, and its intrinsic size is what the zoom state
  // uses as the content size.
  val snapshotImage = BitmapPainter(snapshot.image.asImageBitmap())
  val zoomState = rememberZoomState(contentSize = snapshotImage.intrinsicSize)
  val snackbarHostState = remember { SnackbarHostState() }
  val scope = rememberCoroutineScope()
  val appStrings = AppTheme.strings

  // The launched coroutine reads this delegate, so after its snackbar finishes it calls the newest
  // resetToast lambda, not the one captured when it started.
  val currentDisplayed by rememberUpdatedState(resetToast)

  // The effect restarts whenever the toastState key changes. States with showToast false do
  // nothing.
  LaunchedEffect(toastState) {
    when {
      // The effect launches into the composition-wide scope rather than running inline. A later
      // toastState change therefore restarts the effect without cancelling a snackbar that is
      // already showing.
      toastState.showToast -> scope.launch {
          val message = if (toastState.negative) {
            appStrings.getStringById(R.string.camera_action_error)
          } else {
            appStrings.getStringById(R.string.awake_msg_snapshot_update)
          }
          // showSnackbar suspends until the snackbar times out or is dismissed. Only then is the
          // toast reset, so the same state can fire again later.
          snackbarHostState.showSnackbar(message, duration = SnackbarDuration.Short)
        currentDisplayed()
      }
    }
  }

  SnackbarHostWithModifier(
    snackbarHostState = snackbarHostState,
    snackbar = {
      if (toastState.negative) {
        ErrorSnackbar(snackbarData = it)
      } else {
        SuccessSnackbar(snackbarData = it)
      }
    },
  ) {
    SheetContainer {
      // The CameraSnapshotScreen(...) result is invoked at once, and appStrings is passed as its
      // router.
      CameraSnapshotScreen(
        modifier = modifier,
        snapshot = snapshot,
        onDownload = onDownloadClick,
        zoomState = zoomState,
        painter = snapshotImage,
        onFullscreen = onFullscreenClick,
        router = appStrings
      )()
    }
  }
}
