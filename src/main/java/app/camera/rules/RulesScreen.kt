/*
 * Draws the camera rules page as a scrolling list of four arming-state rows, followed by an info
 * block that shows a support phone number and two links. CameraRulesScreen wraps both parts in a
 * snackbar scaffold and stacks them in a column. Tapping a row first reports the scenario through
 * onScenarioClicked and then sets a local visibility flag. The bottom sheet appears only when that
 * flag is set and uiState also carries an automationScenario, and the sheet is built from that
 * scenario rather than from the tapped row. Link taps report a plain integer to onLinkClick.
 */
package app.camera.rules

import androidx.compose.foundation.background
import com.selvozo.crow.R
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import app.ui2.BottomSheetDialog
import app.ui2.showHeader as HeaderComponent
import app.ui2.SnackbarScaffold
import app.ui2.TitledListItem
import app.panel.ui.AppTheme
import app.panel.ui.ContactsDimens
import app.ui.theme.customerServiceNumber

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RulesScreen(
    uiState: CameraRulesUiState,
    onScenarioClicked: (AutomationScenario) -> Unit,
    onRuleSelected: (AutomationScenario, Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The sheet opens straight to full height and accepts every requested state change, so no drag
    // or dismiss is vetoed here.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true, confirmValueChange = { true })
    // rememberSaveable keeps this flag across activity recreation, such as a rotation, so an open
    // sheet comes back as long as uiState still holds a scenario.
    val sheetVisible = rememberSaveable { mutableStateOf(false) }
    // This may be null, and every read below uses safe calls, so null data gives an empty header
    // name and default subtitles.
    val data = uiState.data

    // Padding is applied before background here, so the colour does not fill the horizontal
    // padding area.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = ContactsDimens.screenPadding)
            .background(AppTheme.colors.background.primary, RectangleShape)
            .verticalScroll(rememberScrollState()),
    ) {
        // The header text falls back to an empty string when data or its name is null.
        HeaderComponent(data?.name.orEmpty(), Modifier.testTag("Camera.Rules.Screen.Header").padding(bottom = 8.dp)) {
            JupiterHeaderContent(uiState).run { invoke() }
        }
        Text(
            text = stringResource(R.string.camera_rules_screen_title),
            modifier = Modifier.padding(bottom = 8.dp),
            color = AppTheme.colors.content.primary,
            style = AppTheme.typography.heading,
        )
        Text(
            text = stringResource(R.string.camera_rules_screen_description),
            modifier = Modifier.padding(bottom = ContactsDimens.itemSpacing),
            color = AppTheme.colors.content.primary,
            style = AppTheme.typography.body,
        )
        // The rule list is only shown once loading is done
        if (!uiState.isLoading) {
            Column(modifier = Modifier.padding(bottom = 16.dp).fillMaxWidth()) {
                // The list is rebuilt from data on each recomposition. Only the partially armed
                // and disarmed rows change subtitle. For example, whenPartiallyArming == true
                // gives the enabled string, while false or null data gives the default. The fourth
                // argument is true only for these two rows.
                val rules = listOf(
                    AutomationScenario(R.drawable.ic_house_house_shield, R.string.camera_rules_screen_fully_armed, R.string.camera_rules_screen_rule_default, false, "Camera.Rules.Screen.Fully.Armed"),
                    AutomationScenario(R.drawable.ic_house_shield_lock, R.string.camera_rules_screen_partially_armed, if (data?.whenPartiallyArming == true) R.string.camera_rules_screen_rule_enabled else R.string.camera_rules_screen_rule_default, true, "Camera.Rules.Screen.Partially.Armed"),
                    AutomationScenario(R.drawable.ic_house_shield_unlock, R.string.camera_rules_screen_disarmed, if (data?.whenDisarming == true) R.string.camera_rules_screen_rule_enabled else R.string.camera_rules_screen_rule_default, true, "Camera.Rules.Screen.Disarmed"),
                    AutomationScenario(R.drawable.ic_house_shield_ring_red, R.string.camera_rules_screen_alarm, R.string.camera_rules_screen_rule_default, false, "Camera.Rules.Screen.Alarm"),
                )
                // Each row carries its scenario's testTag and is merged into one accessibility
                // node with the Button role, so it is read as a single button. Rows whose
                // showChevron is false are passed enabled = false.
                rules.forEach { rule ->
                    TitledListItem(
                        stringResource(rule.titleRes),
                        { CameraRuleTitleContent(rule)() },
                        Modifier
                            .padding(bottom = ContactsDimens.itemSpacing)
                            .testTag(rule.testTag)
                            .semantics(mergeDescendants = true) { role = Role.Button },
                        { CameraRuleIconContent(rule)() },
                        enabled = rule.showChevron,
                        subtitle = stringResource(rule.subtitleRes),
                    ) {
                        // The scenario is reported before the flag flips, and both happen in the
                        // same click handler.
                        onScenarioClicked(rule)
                        sheetVisible.value = true
                    }
                }
            }
        }
    }
    // The sheet needs both a non-null automationScenario from uiState and a true flag. Dismissing
    // clears only the flag and leaves the scenario in uiState. If uiState never gets a scenario, a
    // tap sets the flag but shows nothing.
    uiState.automationScenario?.let { rule ->
        if (sheetVisible.value) {
            BottomSheetDialog(
                sectionTag = "Camera.Rules.Screen",
                sheetState = sheetState,
                title = rule.titleRes,
                onDismiss = { sheetVisible.value = false },
                icon = rule.iconRes,
            ) {
                // The mutable state object itself is handed over, not its current value, together
                // with the selection callback.
                CameraRulesSheetContent(rule, sheetVisible, onRuleSelected)
            }
        }
    }
}

@Composable
fun RulesInfoContent(
    uiState: CameraRulesUiState,
    modifier: Modifier = Modifier,
    onLinkClick: (Int) -> Unit,
) {
    // Background comes before padding here, the reverse of RulesScreen, so the colour also fills
    // the horizontal padding.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(AppTheme.colors.background.primary, RectangleShape)
            .padding(horizontal = ContactsDimens.screenPadding),
    ) {
        // Unlike the header in RulesScreen, this one gets no trailing content lambda, and it has
        // padding on top as well as bottom.
        HeaderComponent(
            uiState.data?.name.orEmpty(),
            Modifier
                .testTag("Camera.Rules.Screen.Header")
                .padding(top = ContactsDimens.screenPadding, bottom = ContactsDimens.screenPadding),
        )
        Text(
            text = stringResource(R.string.camera_rules_info_title),
            modifier = Modifier.padding(bottom = 8.dp),
            color = AppTheme.colors.content.primary,
            style = AppTheme.typography.heading,
        )
        // The number is read once and used as the format argument of both the description and the
        // call link, so both show the same number.
        val phoneNumber = customerServiceNumber()
        Text(
            text = stringResource(R.string.camera_rules_info_description, phoneNumber),
            modifier = Modifier.padding(bottom = 16.dp),
            color = AppTheme.colors.content.primary,
            style = AppTheme.typography.body,
        )
        Row(
            modifier = Modifier.padding(bottom = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Tapping the number text passes 0 to onLinkClick. The arrow icon beside it has no
            // click handler of its own.
            Text(
                text = stringResource(R.string.camera_rules_info_call, phoneNumber),
                modifier = Modifier
                    .padding(end = 6.dp)
                    .clickable { onLinkClick(0) },
                color = AppTheme.colors.content.link,
                textDecoration = TextDecoration.Underline,
                style = AppTheme.typography.body,
            )
            Icon(
                painter = painterResource(R.drawable.ic_link_arrow),
                contentDescription = stringResource(R.string.camera_rules_info_link_description),
                tint = AppTheme.colors.content.link,
            )
        }
        // This passes 1 to onLinkClick, the only other value this file sends.
        Text(
            text = stringResource(R.string.common_more_info),
            modifier = Modifier
                .padding(bottom = ContactsDimens.screenPadding)
                .clickable { onLinkClick(1) },
            color = AppTheme.colors.content.link,
            textDecoration = TextDecoration.Underline,
            style = AppTheme.typography.body,
        )
    }
}

@Composable
fun CameraRulesScreen(
    uiState: CameraRulesUiState,
    onLinkClick: (Int) -> Unit,
    onScenarioClicked: (AutomationScenario) -> Unit,
    onRuleSelected: (AutomationScenario, Boolean) -> Unit,
    modifier: Modifier,
) {
    // The host is remembered so the same instance survives recomposition, and it is handed to the
    // scaffold below.
    val snackbarHostState = remember { SnackbarHostState() }
    val scope = rememberCoroutineScope()
    SnackbarScaffold(
        snackbarHostState,
        { snackbarData -> Snackbar(snackbarData) },
        modifier.testTag("Camera.Rules.Screen"),
    ) {
        // RulesScreen gets no modifier, so it uses its default. Its own verticalScroll covers only
        // its part, not the info block stacked below it.
        Column {
            RulesScreen(uiState, onScenarioClicked, onRuleSelected)
            RulesInfoContent(uiState, onLinkClick = onLinkClick)
        }
    }
}
