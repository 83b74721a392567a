/*
 * Each public function picks a title string and a PropertySettingsOption, and navigationItem turns
 * them into a ListItem.Navigation row. Every option except the directions one carries the panel
 * name from the given SettingsModel, and directionsItem ignores settings.
 */
package app.settings.property

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import app.panel.ui.AppTheme
import app.ui2.ListItem
import com.selvozo.crow.R
import com.selvozo.crow.home.settings.property.PropertySettingsOption
import com.selvozo.domain.settings.model.SettingsModel

// The navigation rows of the property section in SettingsProperty; each passes its option to onClick.

@Composable
private fun navigationItem(@StringRes title: Int, option: PropertySettingsOption, onClick: (PropertySettingsOption) -> Unit) =
    ListItem.Navigation(title = AppTheme.stringResource(title), onClick = { onClick(option) })

/**
 * The option is built during composition, so a click hands over the panel name as of the last
 * composition, not a fresh read.
 */
@Composable
internal fun panelNameItem(settings: SettingsModel, onClick: (PropertySettingsOption) -> Unit) =
    navigationItem(R.string.settings_property_name_label, PropertySettingsOption.Name(settings.panelName), onClick)

/**
 * The security questions option also carries only the panel name.
 */
@Composable
internal fun securityQuestionItem(settings: SettingsModel, onClick: (PropertySettingsOption) -> Unit) =
    navigationItem(R.string.settings_security_questions_label, PropertySettingsOption.SecurityQuestions(settings.panelName), onClick)

/**
 * The row shows the quick-arm label, and onClick receives the BrameNia option.
 */
@Composable
internal fun brameNiaItem(settings: SettingsModel, onClick: (PropertySettingsOption) -> Unit) =
    navigationItem(R.string.settings_quick_arm_label, PropertySettingsOption.BrameNia(settings.panelName), onClick)

/** SettingsModel holds no directions text, so the option carries an empty one. */
@Composable
internal fun directionsItem(settings: SettingsModel, onClick: (PropertySettingsOption) -> Unit) =
    navigationItem(R.string.settings_directions_to_location_label, PropertySettingsOption.LocationDirections(""), onClick)

/**
 * The row shows the new pet video privacy label and hands over a VideoPrivacy option.
 */
@Composable
internal fun videoPrivacyItem(settings: SettingsModel, onClick: (PropertySettingsOption) -> Unit) =
    navigationItem(R.string.settings_pet_video_privacy_label_new, PropertySettingsOption.VideoPrivacy(settings.panelName), onClick)

/**
 * The sounds switch description string serves as this row's title.
 */
@Composable
internal fun soundItem(settings: SettingsModel, onClick: (PropertySettingsOption) -> Unit) =
    navigationItem(R.string.sounds_settings_switch_description, PropertySettingsOption.Sound(settings.panelName), onClick)
