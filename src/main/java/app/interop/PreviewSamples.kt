/*
 * Holds fixed-argument composable samples for the error snackbar, the page body and three
 * credentials-form variants, while the private wrappers below pass each page-scoped sample to
 * JupiterPage.
 */
package app.interop

import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.BoxScope as PageScope
import app.ui2.ErrorSnackbar
import app.ui2.JupiterPage

object PreviewSamples {
    /**
     * Forwards the caller's SnackbarData unchanged to ErrorSnackbar.
     */
    val snackbarPreview: @Composable (SnackbarData) -> Unit = { data ->
        ErrorSnackbar(data)
    }

    /**
     * PageScope is BoxScope renamed on import, so these bodies run inside a Box; this one creates
     * a new SnackbarHostState on every composition and passes no-op lambdas for each callback.
     */
    val jupiterPagePreview: @Composable PageScope.() -> Unit = {
        BodyContent(
            false,
            null,
            null,
            SnackbarHostState(),
            true,
            "",
            {},
            "",
            {},
            true,
            {},
            false,
            {},
            {},
            {},
            null
        )
    }

    val connectedWifiDialogPreview: @Composable PageScope.() -> Unit = {
        CredentialsForm(
            "some ssid",
            true,
            "some password",
            {},
            {},
            {},
            null
        )
    }

    /**
     * Same arguments as the connected sample except both strings are blank.
     */
    val emptyWifiDialogPreview: @Composable PageScope.() -> Unit = {
        CredentialsForm(
            "",
            true,
            "",
            {},
            {},
            {},
            null
        )
    }

    /**
     * Differs from the connected sample only in passing false second.
     */
    val wifiDialogPreview: @Composable PageScope.() -> Unit = {
        CredentialsForm(
            "some ssid",
            false,
            "some password",
            {},
            {},
            {},
            null
        )
    }

}

/**
 * Each wrapper sets one sample as JupiterPage's contentGuide.
 */
private val wrapperPreviewB = @Composable {
    JupiterPage(
        contentGuide = PreviewSamples.jupiterPagePreview
    )
}

private val wrapperPreviewC = @Composable {
    JupiterPage(
        contentGuide = PreviewSamples.connectedWifiDialogPreview
    )
}

private val wrapperPreviewD = @Composable {
    JupiterPage(
        contentGuide = PreviewSamples.emptyWifiDialogPreview
    )
}

private val wrapperPreviewE = @Composable {
    JupiterPage(
        contentGuide = PreviewSamples.wifiDialogPreview
    )
}
