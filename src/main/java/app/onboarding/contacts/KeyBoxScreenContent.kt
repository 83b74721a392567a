/*
 * Sets up a JupiterContext scope and a ContentSurface around the key box form. The JupiterContext
 * receiver itself is passed in as the form's AppTheme, so strings, typography and colors all come
 * from that scope.
 */
package app.onboarding.contacts

import com.selvozo.ui.onboarding.model.KeyBoxUiModel
import app.panel.ui.JupiterContext
import app.ui2.ContentSurface
import androidx.compose.runtime.Composable

@Composable
internal fun KeyBoxScreenContent(
    keyBox: KeyBoxUiModel,
    updateData: (KeyBoxUiModel) -> Unit,
    onBack: () -> Unit,
    onNext: () -> Unit,
) {
    JupiterContext {
        ContentSurface {
            // this@JupiterContext is the receiver of the outer lambda, not ContentSurface's scope.
            KeyBoxFormContent(
                keyBox = keyBox,
                panelComposables = this@JupiterContext,
                updateInput = updateData,
                onBack = onBack,
                onNext = onNext,
            )
        }
    }
}
