/*
 * Draws the temperature screen from a TemperatureTcUiState: a header, then either an error alert
 * or the temperature list, all inside a pull-to-refresh box. TemperatureScreen chooses the body,
 * TemperatureList turns each TemperatureModel into a generic row, and ErrorContent maps the error
 * subtype to an alert whose button calls onRetry. The composables only read state and report
 * refresh and retry through callbacks, keeping no state beyond the pull-refresh gesture.
 */
package app.home.temperatures

import androidx.compose.foundation.layout.Arrangement
import com.selvozo.crow.R
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.alert.AlertComponents.AlertLayout
import app.alert.NoConnectionAlert
import app.panel.ui.AppTheme
import app.panel.ui.ContactsDimens
import app.panel.ui.HeaderSpacing
import app.panel.ui.PanelComposables
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.HorizontalDivider
import app.ui2.FillWidthContainer
import app.ui2.HeaderComponent
import app.ui2.ListItem
import app.ui2.defaultItemColumn
import com.selvozo.domain.panel.model.TemperatureModel
import com.selvozo.domain.temperatures.model.tc.TemperatureTcErrorModel
import com.selvozo.jupiter.component.alert.AlertIcons
import java.util.Locale
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

@Composable
fun TemperatureTcScreen(
    uiState: TemperatureTcUiState,
    onRefresh: () -> Unit,
    onRetry: () -> Unit,
    modifier: Modifier = Modifier,
) = PanelComposables.ProvideContent {

  // isCheckingStatus drives both the gesture state and the spinner below, so the spinner stays
  // until the state turns false; a pull calls onRefresh.
  val pullRefreshState = rememberPullRefreshState(uiState.isCheckingStatus, onRefresh)
  Box(Modifier.fillMaxWidth().pullRefresh(pullRefreshState)) {
    FillWidthContainer.SheetContainer(
        content = {
          Column(
              verticalArrangement = Arrangement.Top,
              horizontalAlignment = Alignment.CenterHorizontally,
          ) {
            HeaderComponent.showHeader(
                text = stringResource(R.string.temperature_header_title),
                modifier =
                    Modifier.padding(bottom = 8.dp).testTag("tc-temperature-header"),
            )
            // An error wins over everything else; while status is being checked without an error,
            // the body stays empty and only the header and spinner show.
            if (uiState.errorStatus != null) {
              ErrorContent(uiState.errorStatus, onRetry)
            } else if (!uiState.isCheckingStatus) {
              TemperatureList(uiState.isLoading, uiState.temperatures)
            }
          }
        },
    )

    // Placed after the sheet inside the Box so it is drawn on top of it, centred at the top and
    // pushed 36 dp down.
    PullRefreshIndicator(
        refreshing = uiState.isCheckingStatus,
        state = pullRefreshState,
        modifier = Modifier.padding(top = 36.dp).align(Alignment.TopCenter),
    )
  }
}

@Composable
fun TemperatureList(
    isPanelOnline: Boolean,
    temperatures: ImmutableList<TemperatureModel>,
    modifier: Modifier = Modifier,
) {
  PanelComposables.ProvideContent {
    // One row per model, in input order; a null label gives an empty title.
    val items =
        temperatures.map { temperature ->
          ListItem.Generic(
              title = temperature.label.orEmpty(),
              end = {
                if (isPanelOnline) {
                  HorizontalDivider(
                      modifier = Modifier.width(HeaderSpacing.item),
                      color = AppTheme.colors.neutral.divider,
                  )
                } else {
                  // The value's toString is followed by a space and a degree sign, so a value
                  // printing as "21" shows "21 °", and a null temperature shows the placeholder
                  // "__°".
                  Text(
                      modifier = Modifier.padding(end = 4.dp),
                      text =
                          if (temperature.temperature != null)
                              "%s °".format(Locale.ROOT, temperature.temperature)
                          else "__°",
                      style = AppTheme.typography.body,
                  )
                }
              },
              modifier = { modifier },
          )
        }
    // The rows are copied into an immutable list for the column; an empty temperatures list gives
    // an empty column.
    defaultItemColumn(
        items = items.toImmutableList(),
        modifier = modifier,
        enabled = true,
    )
  }
}

@Composable
fun ErrorContent(
    error: TemperatureTcErrorModel,
    onRetry: () -> Unit,
    modifier: Modifier = Modifier,
) {
  PanelComposables.ProvideContent {
    Column(
        modifier = Modifier.padding(horizontal = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
      // Shared by both branches so the connection alert and the other alerts get the same padding.
      val contentModifier = Modifier.padding(ContactsDimens.itemWidth)
      // Connection problems get their own alert with the no-cell message; every other error goes
      // through AlertLayout.
      when (error) {
        is TemperatureTcErrorModel.ConnectionProblem ->
            NoConnectionAlert(contentModifier, R.string.alert_no_cell, onRetry)
        else -> {
          // Picks the icon, title and body resources: unresponsive systems and missing Wi-Fi or
          // Ethernet have their own texts, and any other subtype falls back to the generic error
          // texts.
          val (icon, descRes, bodyRes) =
              when (error) {
                is TemperatureTcErrorModel.SystemsNotResponding ->
                    Triple(
                        AlertIcons.ALERT,
                        R.string.systems_not_responding_header,
                        R.string.systems_not_responding_body,
                    )
                is TemperatureTcErrorModel.NoWifiOrEthernet ->
                    Triple(
                        AlertIcons.NO_CONNECTION,
                        R.string.no_wifi_or_ethernet_header,
                        R.string.no_wifi_or_ethernet_details,
                    )
                else ->
                    Triple(
                        AlertIcons.ALERT,
                        R.string.alert_generic_error_header,
                        R.string.alert_generic_error_message,
                    )
              }
          // The action button calls the same onRetry as the connection alert.
          AlertLayout(
              modifier = contentModifier,
              iconRes = icon.icon,
              title = AppTheme.stringResource(descRes),
              message = AppTheme.stringResource(bodyRes),
              actionLabel = AppTheme.stringResource(R.string.alert_retry_button),
              onAction = onRetry,
          )
        }
      }
    }
  }
}
