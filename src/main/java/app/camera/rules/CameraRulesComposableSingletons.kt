/*
 * Holds fixed composable lambdas for the rules screen: an error snackbar host and a preview of the
 * rules scaffold inside a sheet container. As properties of an object, each lambda is created once
 * and reused.
 */
package app.camera.rules

import G.i_2
import androidx.compose.runtime.Composable
import androidx.compose.material3.i3_2
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import app.panel.ui.ContactsDimens
import com.selvozo.models.videorecording.CameraRuleResponse
import com.selvozo.models.videorecording.VideoRecordingResponse

internal object CameraRulesComposableSingletons {
    /**
     * The lambda's argument is passed straight through as snackbarHostState, with horizontal
     * padding taken from the contacts dimensions.
     */
    val snackbarHost: @Composable (i3_2) -> Unit = {
        app.ui2.SnackbarComposables.ErrorSnackbar(
            snackbarHostState = it,
            modifier = Modifier.padding(
                horizontal = ContactsDimens.horizontalPadding
            )
        )
    }

    /**
     * The sample state has recording id 1, both flags true and two rules, and every callback is a
     * no-op, so the preview renders without a view model.
     */
    val previewPage: @Composable i_2.() -> Unit = {
        RulesScaffold(
            viewState = CameraRulesUiState(
                data = VideoRecordingResponse(
                    1L,
                    "Living room camera",
                    true,
                    true,
                    listOf(CameraRuleResponse(1L, "Rule 1"), CameraRuleResponse(2L, "Rule 2"))
                )
            ),
            onRuleSelected = {},
            onRuleEnabled = {},
            onSave = { _, _ -> },
            modifier = Modifier.fillMaxWidth()
        )
    }

    /**
     * This uses previewPage, and object properties initialise in declaration order, so previewPage
     * must stay declared above this one.
     */
    val previewContent: @Composable () -> Unit = {
        app.ui2.FillWidthContainer.SheetContainer(
            content = previewPage
        )
    }
}
