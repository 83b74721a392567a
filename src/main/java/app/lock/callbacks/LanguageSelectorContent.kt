/*
 * Draws the lock language section: a section title, then a select field that shows the name of the
 * lock's current language and hands the click to the caller.
 */
package app.lock.callbacks

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.selvozo.crow.home.products.locks.model.LockUiModel
import designsystem.ChevronIcon
import designsystem.LanguageIcon
import designsystem.SelectField
import app.panel.ui.JupiterContext
import jupiter.Spacing

@Composable
fun LanguageSelectorSection(
    lockModel: LockUiModel,
    lockLanguageCallback: () -> Unit
) {
    JupiterContext {
        Text(
            text = localizedString(2132018181),
            modifier = Modifier.padding(top = Spacing.sectionSpacing),
            style = typography.sectionTitle
        )
        val fieldModifier = Modifier.padding(top = 8.dp).testTag("Lock.Languages")
        // Falls back to English when the lock reports no language.
        val language = lockModel.selectedLanguage?.language ?: "english"
        // The lookup always gets a language code, because the fallback is applied before it.
        val languageName = languageName(language)
        // The field is disabled while the model is loading, the same rule the autolock switch
        // uses.
        val enabled = !lockModel.isLoading

        // The field never changes the language itself; choosing one is left to
        // lockLanguageCallback.
        SelectField(
            value = languageName,
            leadingIcon = { LanguageIcon() },
            modifier = fieldModifier,
            trailingIcon = { ChevronIcon() },
            enabled = enabled,
            onClick = lockLanguageCallback
        )
    }
}
