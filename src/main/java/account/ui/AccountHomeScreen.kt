/*
 * Builds the account home screen as a scrollable column inside a sheet, wrapped in a snackbar host
 * that shows error snackbars. While loading, only a divider is shown; otherwise the info, menu,
 * content, delete-account and footer sections follow in that order. Every section receives one
 * shared expanded flag. An effect keyed on the state's error message closes the screen and shows a
 * short error snackbar, at most once for each new non-null message.
 */
package account.ui

import account.home.ui.AccountHomeUiState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.panel.ui.screenPadding
import app.panel.ui.AppTheme
import app.panel.ui.HeaderSpacing
import app.ui2.Divider
import app.ui2.SheetContainer
import app.ui2.SnackbarHostWithModifier
import com.selvozo.crow.account.presentation.ui.home.AccountMenuItem
import kotlinx.coroutines.launch
import com.selvozo.R

@Composable
fun AccountHomeScreen(
  uiState: AccountHomeUiState,
  showBanner: Boolean,
  footerData: String,
  onNavigate: (AccountMenuItem) -> Unit,
  modifier: Modifier = Modifier,
  onClose: () -> Unit,
  onAction: () -> Unit,
  onLogoutClick: () -> Unit
) {

  val snackbarHostState: SnackbarHostState = remember { SnackbarHostState() }

  // Coroutines launched here are tied to this composable, not to the effect, so a running snackbar
  // is not cancelled when the effect restarts on a new error message.
  val scope = rememberCoroutineScope()

  // Last error seen by the effect; kept here so it survives the effect leaving composition.
  var handledErrorMessage by remember { mutableStateOf<Any?>(null) }

  // The sections treat the footer being expanded the same as the account being expanded; for
  // example, with isAccountExpanded false and isFooterExpanded true, they all get true.
  val isAccountExpanded = uiState.isAccountExpanded || uiState.isFooterExpanded

  SnackbarHostWithModifier(snackbarHostState, { app.ui2.ErrorSnackbar(it) }) {

    SheetContainer {

      Column(
        modifier = Modifier
          .verticalScroll(rememberScrollState())
          .fillMaxSize()
          .screenPadding()
      ) {
        // The error effect sits in the non-loading branch, so errors are only handled once loading
        // has finished.
        if (uiState.isLoading) {
          AccountHomeDivider()
        } else {
          AccountInfoSection(
            account = uiState.account,
            wide = isAccountExpanded
          )

          AccountMenuSection(
            account = uiState.account,
            isAccountExpanded = isAccountExpanded,
            onNavigate = onNavigate
          )

          AccountScreenContent(
            account = uiState.account,
            isAccountExpanded = isAccountExpanded,
            showBanner = showBanner,
            onNavigate = onNavigate
          )

          DeleteAccountScreenContent(
            account = uiState.account,
            isAccountExpanded = isAccountExpanded,
            onAction = onAction
          )

          AccountFooter(
            footerData = footerData,
            onLogoutClick = onLogoutClick,
            onNavigate = onNavigate
          )

          val resources = AppTheme.resources()
          // The effect restarts only when errorMessage changes, so this keeps it calling the
          // newest onClose and not the one captured on its first run.
          val updatedOnClose by rememberUpdatedState(newValue = onClose)
          // When the state carries an error, close and show an error snackbar
          LaunchedEffect(uiState.errorMessage) {
            // Null means no error; the same message is not reported twice because the last
            // handled one is remembered across loading.
            val isNewError = uiState.errorMessage != handledErrorMessage
            // This is recorded before the check, so if message "A" is handled and then loading
            // hides and shows the effect again with "A", the comparison is false and nothing
            // repeats. Setting it back to null allows a later "A" to be shown again.
            handledErrorMessage = uiState.errorMessage
            if (uiState.errorMessage != null && isNewError) {
              scope.launch {
                // The close runs before showSnackbar, because showSnackbar suspends until the
                // snackbar is dismissed or times out.
                updatedOnClose()

                snackbarHostState.showSnackbar(
                  message = resources.getStringById(R.string.helpView_errorSnackbar),
                  duration = SnackbarDuration.Short
                )
              }
            }
          }
        }
      }
    }
  }
}

/**
 * Shown in place of the content while loading: a centered row 32 dp below the top holding a
 * divider sized to HeaderSpacing.gridX.
 */
@Composable
fun AccountHomeDivider(
  modifier: Modifier = Modifier
) {

  Row(
    modifier = modifier
      .fillMaxWidth()
      .padding(top = 32.dp),
    horizontalArrangement = Arrangement.Center
  ) {
    Divider(
      modifier = modifier.size(HeaderSpacing.gridX)
    )
  }
}
