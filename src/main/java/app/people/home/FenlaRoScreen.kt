package app.people.home

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.fenlaro.StatCard
import app.panel.ui.AppTheme
import app.ui2.BackScreen
import app.ui2.ContentSurface
import app.ui2.HeaderComponent
import com.selvozo.crow.R
import com.selvozo.ui.people.home.model.FenlaRoUiModel
import modifiers.screenRoot

/**
 * The people overview that PeopleFragment shows (source form; FenlaRoContentWrapper/FenlaRoScreenContent, kept out,
 * are its compiled form): the back bar ([onNavigationAction]), the people count with the property's name, then the
 * permanent users card ([onStartupAction]) and the contact persons card ([onFragmentAction]), with the test tags
 * and strings of the compiled form. The contacts card's count stays empty when there are none, as there.
 */
@Composable
fun FenlaRoScreen(
    uiModel: State<FenlaRoUiModel>,
    onStartupAction: () -> Unit,
    onFragmentAction: () -> Unit,
    onNavigationAction: () -> Unit,
) {
    val model = uiModel.value
    val strings = AppTheme
    Column(Modifier.screenRoot().testTag("People.Screen")) {
        BackScreen(title = strings.stringResource(R.string.button_subscriber_and_sim_card_manage), onBackClick = onNavigationAction)
        ContentSurface {
            Column(Modifier.padding(bottom = 16.dp)) {
                HeaderComponent.showHeader(
                    strings.getString(R.string.fenla_ro_screen_content_people_count_text, model.peopleCount),
                    subtitle = strings.getString(R.string.fenla_ro_screen_content_subtitle, model.propertyName),
                )
                StatCard(
                    title = strings.getString(R.string.fenla_ro_screen_content_permanent_title),
                    value = strings.getString(R.string.fenla_ro_screen_content_permanent_tag, model.permanentUserCount),
                    detail = strings.getString(R.string.fenla_ro_screen_content_permanent_subtitle),
                    onClick = onStartupAction,
                    modifier = Modifier.padding(top = 24.dp).testTag("People.Screen.Permanent"),
                )
                StatCard(
                    title = strings.getString(R.string.contact_persons),
                    value = if (model.contactsCount == 0) "" else model.contactsCount.toString(),
                    detail = "",
                    onClick = onFragmentAction,
                    modifier = Modifier.padding(top = 16.dp).testTag("People.Screen.Contact"),
                )
            }
        }
    }
}
