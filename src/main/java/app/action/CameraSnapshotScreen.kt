/*
 * Renders a camera snapshot as a scrollable column: a header with the snapshot's label and
 * description, a zoomable preview image with a fullscreen button over its bottom-left corner, a
 * full-width download button, and an info message. The class keeps no state of its own. Zoom
 * state, painter and both click callbacks come in through the constructor, so the caller decides
 * the zoom level and what download and fullscreen do. Calling invoke from a composable emits the
 * layout, and each element carries a test tag for UI tests.
 */
package app.action

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.snapshot.DisplaySnapshot
import app.panel.ui.AppDimens
import app.panel.ui.AppTheme
import app.ui2.HeaderText
import app.ui2.Button as JupiterButton
import app.ui2.JupiterIconButton
import app.ui2.MessageDisplay
import com.selvozo.jupiter.component.ButtonSize
import com.selvozo.jupiter.component.ButtonType
import localization.StringProvider
import net.engawapg.lib.zoomable.ZoomState
import net.engawapg.lib.zoomable.zoomable
import com.selvozo.R

class CameraSnapshotScreen(
    private val modifier: Modifier,
    private val snapshot: DisplaySnapshot,
    private val onDownload: () -> Unit,
    private val zoomState: ZoomState,
    private val painter: BitmapPainter,
    private val onFullscreen: () -> Unit,
    private val router: StringProvider
) {

    @Composable
    operator fun invoke() {
        // The column is clipped to its own bounds before scrolling is added, so content scrolled
        // past the edges is not drawn outside the column.
        Column(
            modifier = modifier
                .clipToBounds()
                .testTag(
                    "Cameras.Snapshot.Screen"
                )
                .verticalScroll(rememberScrollState()),
        ) {
            HeaderText(
                snapshot.label,
                subtitle = snapshot.description,
                style = AppTheme.typography.caption,
                color = AppTheme.colors.text.secondary
            )

            Box {
                // The top padding sits inside the fixed 250dp height, so the visible image area is
                // 250 - 16 = 234dp tall. The clip comes before zoomable, so zoomed content stays
                // inside the rounded shape. The null contentDescription makes screen readers skip
                // the image.
                Image(
                    painter = painter,
                    contentDescription = null,
                    modifier = Modifier
                        .height(250.dp)
                        .padding(top = 16.dp)
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(AppDimens.cornerRadius))
                        .zoomable(zoomState)
                        .testTag(
                            "Cameras.Snapshot.Preview"
                        ),
                    contentScale = ContentScale.FillWidth
                )

                // The paddings on either side of align add up, so the button sits 8 + 2 = 10dp in
                // from the box's bottom-left edges. Its accessibility semantics are filled in by
                // the StringProvider, not written inline.
                JupiterIconButton(
                    onClick = onFullscreen,
                    modifier = Modifier
                        .padding(8.dp)
                        .align(Alignment.BottomStart)
                        .padding(2.dp)
                        .testTag(
                            "Cameras.Snapshot.Open.Fullscreen"
                        )
                        .semantics { router.applyFullscreenSemantics(this) },
                ) {
                    FullscreenIcon()
                }
            }

            // The visible text and the contentDescription read the same string resource, so what
            // screen readers announce matches the label.
            JupiterButton(
                text = AppTheme.stringResource(R.string.camera_snapshot_screen_02b3),
                buttonType = ButtonType.Primary,
                buttonSize = ButtonSize.Large,
                onClick = onDownload,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp)
                    .testTag(
                        "Cameras.Snapshot.Download"
                    ),
                leadingIcon = R.drawable.camera_snapshot_screen_leading_icon,
                contentDescription = AppTheme.stringResource(R.string.camera_snapshot_screen_02b3),
            )
            // The message gets 8dp above it and 16dp below, which closes off the scrollable
            // column.
            MessageDisplay(
                text = AppTheme.stringResource(R.string.camera_snapshot_screen),
                modifier = Modifier
                    .padding(top = 8.dp, bottom = 16.dp)
                    .testTag(
                        "Cameras.Snapshot.Info"
                    )
            )
        }
    }
}
