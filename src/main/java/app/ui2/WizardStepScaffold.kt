/*
 * Composable wizard step that builds a ConstraintContent row inside JupiterContext and invokes it
 * at once.
 */
package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.panel.ui.JupiterContext
import com.selvozo.R

@Composable
fun showWizardStep(
    title: String,
    onCancel: () -> Unit,
    onNext: () -> Unit,
    showCancel: Boolean,
    isEnabled: Boolean,
    modifier: Modifier.Companion = Modifier,
    isVisible: Boolean = true,
    onDismiss: Boolean = true,
    theme: Int = R.style.Theme_App
) {
    JupiterContext {
        // Arguments are matched by position. isVisible fills isEnabled, onCancel fills onClick,
        // onDismiss fills isSelected, theme fills index, showCancel fills isChecked, onNext fills
        // onLongClick and isEnabled fills isVisible. The JupiterContext receiver is passed as the
        // theme.
        ConstraintContent(
            modifier, isVisible, onCancel,
            onDismiss,
            title, theme, showCancel, onNext, isEnabled
        )(this)
    }
}
