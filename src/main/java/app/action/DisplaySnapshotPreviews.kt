/*
 * Provides ready-made composable lambdas for previewing the snapshot display. One draws the camera
 * icon. Another renders DisplaySnapshotContent with a bundled sample image. A third wraps that
 * sample in a ContentSurface for a BoxScope host.
 */
package app.action

import android.graphics.BitmapFactory
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.foundation.layout.BoxScope
import app.panel.ui.HeaderSpacing
import app.snapshot.DisplaySnapshot
import app.ui2.ContentSurface
import com.selvozo.crow.R

object DisplaySnapshotPreviews {
    /**
     * The icon has no content description, so accessibility services treat it as decorative.
     */
    val ImageIconContent: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.icon_photo_camera),
            contentDescription = null,
            modifier = Modifier
                .padding(HeaderSpacing.extraExtraLarge)
        )
    }

    /**
     * The sample bitmap is decoded from a drawable through the current context's resources.
     * ToastState(false, false) means no snackbar appears, and all callbacks do nothing.
     */
    val ScreenPreviewContent: @Composable () -> Unit = {
        val bitmap = BitmapFactory
            .decodeResource(LocalContext.current.resources, R.drawable.default_show_snapshot)
        DisplaySnapshotContent(
            snapshot = DisplaySnapshot(
                label = "Entryway",
                timestamp = "Thu 03, Apr 2025, 09:53",
                image = bitmap
            ),
            toastState = ToastState(false, false),
            onFullscreenClick = {},
            onDownloadClick = {},
            resetToast = {}
        )
    }

    /**
     * The receiver type lets this lambda be placed directly where BoxScope content is expected.
     */
    val JupiterPageContent: @Composable BoxScope.() -> Unit = {
        ContentSurface(content = ScreenPreviewContent)
    }
}
