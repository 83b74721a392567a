/*
 * Compose building blocks for the lock language selector. LockLanguageSelectorContent draws a
 * header, then picks one body from the sealed UI state: a centred loading indicator, an alert
 * chosen by error type, or the language list. The list takes both the selected id and the
 * selection callback from its caller, so the tick moves only when the caller passes a new id back
 * in.
 */
package ui.wrappers

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.alert.ErrorAlert
import app.alert.NoConnectionAlert
import app.alert.WarningAlert
import app.panel.ui.Dimens
import app.panel.ui.AppTheme
import app.ui2.showHeader as HeaderComponent
import app.ui2.ListItem
import app.ui2.LoadingIndicator
import app.ui2.defaultItemColumn
import com.selvozo.crow.R
import com.selvozo.models.LockLanguage
import com.selvozo.models.error.ApiError
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

@Composable
fun ErrorContent(e: ApiError) {
  // SystemNotResponding maps to the warning alert and ConnectionProblem to the no-connection
  // alert. Every other ApiError falls through to the generic error alert.
  when (e) {
    is ApiError.SystemNotResponding -> WarningAlert()
    is ApiError.ConnectionProblem -> NoConnectionAlert()
    else -> ErrorAlert()
  }
}

@Composable
fun LoadingContent(
    modifier: Modifier = Modifier,
) {
  // The box spans the full width so the indicator is centred horizontally in the space available.
  Box(modifier.fillMaxWidth()) { LoadingIndicator(modifier = Modifier.align(Alignment.Center)) }
}

/*
 * Renders the list of lock languages and marks the currently selected one.
 */
@Composable
fun LanguageList(
    languages: ImmutableList<LockLanguage>?,
    onLanguageSelect: (String) -> Unit,
    selectedLanguageId: String?,
    modifier: Modifier = Modifier
) {
  // A null list renders nothing at all, not even an empty column. An empty list is still handed to
  // defaultItemColumn.
  languages?.let {
    val languagesUiState =
        languages
            .map { language ->
              val isSelected = selectedLanguageId == language.id
              // The shown title is not the raw field. The language's name field, with null turned
              // into an empty string, is passed to the theme's string provider, which returns the
              // title.
              val languageName = AppTheme.stringProvider().getStringByName(language.language.orEmpty())

              /**
               * A tick icon shown at the end of the item when the language is the selected one.
               */
              val checkedIcon: @Composable (() -> Unit) = {
                if (isSelected) {
                  Icon(
                      painter = painterResource(R.drawable.ds_tick),
                      contentDescription = null,
                      modifier = Modifier.padding(start = 8.dp).size(Dimens.iconSize),
                  )
                }
              }

              ListItem.Generic(
                  title = languageName,
                  onAction = { language.id?.let(onLanguageSelect) },
                  end = checkedIcon,
                  modifier = { modifier })
            }
            .toImmutableList()
    languagesUiState.defaultItemColumn(modifier.fillMaxWidth())
  }
}

@Composable
fun LockLanguageSelectorContent(
    uiState: LockLanguageSelectorUiState,
    selectedLanguageId: String?,
    onLanguageSelect: (String) -> Unit,
    modifier: Modifier
) {
  Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
    HeaderComponent(
        AppTheme.stringResource(R.string.locks_language_header),
        Modifier.padding(bottom = 8.dp).testTag("Locks.Language.Header"))
    when (uiState) {
      // Loading is a data object, so it is matched by equality rather than with is.
      LockLanguageSelectorUiState.Loading -> LoadingContent()
      is LockLanguageSelectorUiState.Success ->
          LanguageList(
              languages = uiState.languages?.toImmutableList(),
              onLanguageSelect = onLanguageSelect,
              selectedLanguageId = selectedLanguageId)
      is LockLanguageSelectorUiState.Error -> ErrorContent(uiState.apiError)
    }
  }
}
