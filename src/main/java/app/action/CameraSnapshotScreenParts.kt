package app.action

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.materialIcon
import androidx.compose.material.icons.materialPath
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import app.panel.ui.AppTheme
import app.snapshot.DisplaySnapshot
import localization.StringProvider

// What CameraSnapshotScreen names and the tree lacks, written from that screen.

/** The line under the photo's name in CameraSnapshotScreen's header: when it was taken. */
val DisplaySnapshot.description: String? get() = timestamp

/** The full-screen button is announced as a button that opens the photo full screen (the download label's pair). */
fun StringProvider.applyFullscreenSemantics(receiver: SemanticsPropertyReceiver) {
    receiver.role = Role.Button
    receiver.contentDescription = getStringById(com.selvozo.crow.R.string.camera_snapshot_fullscreen)
}

/** Four corners pointing out, as Material's full-screen icon draws them. */
private val fullscreen = materialIcon(name = "Filled.Fullscreen") {
    materialPath {
        moveTo(7f, 14f); horizontalLineTo(5f); verticalLineToRelative(5f); horizontalLineToRelative(5f); verticalLineToRelative(-2f)
        horizontalLineTo(7f); verticalLineToRelative(-3f); close()
        moveTo(5f, 10f); horizontalLineToRelative(2f); verticalLineTo(7f); horizontalLineToRelative(3f); verticalLineTo(5f)
        horizontalLineTo(5f); verticalLineToRelative(5f); close()
        moveTo(17f, 17f); horizontalLineToRelative(-3f); verticalLineToRelative(2f); horizontalLineToRelative(5f); verticalLineToRelative(-5f)
        horizontalLineToRelative(-2f); verticalLineToRelative(3f); close()
        moveTo(14f, 5f); verticalLineToRelative(2f); horizontalLineToRelative(3f); verticalLineToRelative(3f); horizontalLineToRelative(2f)
        verticalLineTo(5f); horizontalLineToRelative(-5f); close()
    }
}

/** The icon of CameraSnapshotScreen's full-screen button, in the theme's primary content colour. */
@Composable
fun FullscreenIcon() {
    Icon(fullscreen, contentDescription = null, tint = AppTheme.colors.content.primary, modifier = Modifier.size(24.dp))
}
