/*
 * Builds the humidity ordering page as an AppTheme extension. A scrolling, screen-padded column
 * stacks a title header, a section header, a single enable toggle and, below it, the ordering
 * options. The toggle keeps no state of its own: it reads galraVel.isEnabled and reports taps
 * through onCheckedChange. The caller must therefore pass an updated galraVel before the switch or
 * the options will change. The remaining parameters go straight to HumidityOrderingOptions, which
 * is composed only while the setting is enabled.
 */
package app.humidity.ui

import androidx.compose.animation.AnimatedVisibility
import com.selvozo.crow.R
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.panel.ui.screenPadding
import app.ui2.HeaderComponent
import app.ui2.JupiterHeader
import app.ui2.ListItem
import app.ui2.ListItemGroup
import kotlinx.collections.immutable.persistentListOf
import app.panel.ui.AppTheme
import app.panel.ui.HeaderSpacing
import com.selvozo.domain.humidity.model.HumidityOrderingModel
import com.selvozo.domain.humidity.model.SectionHumidityModel
import com.selvozo.domain.preferences.model.GalraVelModel
import kotlinx.collections.immutable.PersistentList

/**
 * Both the toggle's checked state and the visibility of the ordering options come from
 * galraVel.isEnabled, so they always agree with each other.
 */
@Composable
fun `AppTheme`.HumidityOrderingContent(
    galraVel: GalraVelModel,
    onCheckedChange: (Boolean) -> Unit,
    humidityData: PersistentList<SectionHumidityModel>,
    humidityOrderingModel: HumidityOrderingModel?,
    onFilterSelect: (Boolean) -> Unit,
    onModeChange: (Int) -> Unit,
    modifier: Modifier = Modifier,
    ) {

    // The caller's modifier comes first, so its constraints apply before the width, scroll and
    // padding added here.
    Column(modifier = modifier
        .fillMaxWidth()
        .verticalScroll(rememberScrollState())
        .screenPadding()) {
        // string() resolves through the AppTheme receiver of this extension function.
        JupiterHeader(
            title = string(R.string.humidity_ordering_title),
            modifier = Modifier.testTag("Humidity.Screen.Header"),
        )
        HeaderComponent.showHeader(
            text = string(R.string.title_humidity),
            description = string(R.string.main_screen_button_humidity),
            modifier = Modifier.padding(top = HeaderSpacing.tight),
        )
        // ListItemGroup takes a list, which here holds just the one toggle; persistentListOf keeps
        // the argument an immutable collection.
        ListItemGroup(
            persistentListOf(ListItem.Toggle(
                title = string(R.string.device_details_available_programmes_enable_title),
                checked = galraVel.isEnabled,
                onChecked = onCheckedChange,
            )),
            modifier = Modifier.padding(top = 8.dp),
        )

        // The ordering options are only shown while the live setting is enabled
        AnimatedVisibility(
            visible = galraVel.isEnabled,
            label = "Ordering.Visibility",
        ) {
            // Because it sits inside AnimatedVisibility, turning the setting off animates the
            // options out instead of removing them at once.
            HumidityOrderingOptions(
                galraVel,
                humidityData,
                humidityOrderingModel,
                onFilterSelect,
                onModeChange,
            )
        }
    }
}
