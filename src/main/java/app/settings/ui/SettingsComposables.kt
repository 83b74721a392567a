/*
 * Builds a settings title row whose overflow icon opens a dropdown menu, and a block that renders
 * a row of repeated spacers. TitleSwitchRow keeps the menu's open state in remembered local state:
 * tapping the icon opens the menu, and a dismiss request flips the state. The menu receives
 * checked as its enabled flag and wires its actions to onSystemSwitch and onLogout. ToggleSection
 * and ContentBlock both wrap their content in PanelComposables.ProvideContent.
 */
package app.settings.ui

import app.panel.ui.PanelComposables
import com.selvozo.crow.R
import app.panel.ui.AppTheme
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

/**
 * The options menu, shown while expanded; a dismiss request calls onToggle. Its first item runs
 * onDismiss and is shown only when enabled; its second item runs content.
 */
@Composable
fun ToggleSection(
	expanded: Boolean,
	enabled: Boolean,
	onToggle: () -> Unit,
	onDismiss: () -> Unit,
	content: () -> Unit,
	modifier: Modifier,
) = PanelComposables.ProvideContent {
	DropdownMenu(expanded = expanded, onDismissRequest = onToggle, modifier = modifier) {
		DropdownMenuContent(showFirstItem = enabled, firstAction = onDismiss, secondAction = content, theme = AppTheme)
	}
}

@Composable
fun ContentBlock(
	count: Int,
	accentCount: Int,
	modifier: Modifier,
) {
	PanelComposables.ProvideContent {
		// count and accentCount are passed on unchanged.
		RepeatedSpacerRow(
			modifier = modifier,
			count = count,
			accentCount = accentCount
		)
	}
}

@Composable
fun TitleSwitchRow(
	title: String,
	checked: Boolean,
	onSystemSwitch: () -> Unit,
	onLogout: () -> Unit,
	modifier: Modifier = Modifier,
) {
	Row(modifier = modifier) {
		// Starts closed, drives the menu's expanded state, and survives recomposition while the
		// row stays in composition.
		var showFirstItem by remember {
			mutableStateOf(false)
		}

		Text(
			text = title,
			modifier = Modifier
				.padding(end = 12.dp)
				.weight(1f, true)
				.align(Alignment.CenterVertically),
			overflow = TextOverflow.Ellipsis,
			style = AppTheme.typography.title,
		)

		Box(modifier = Modifier.align(Alignment.CenterVertically)) {
			Icon(
				painter = painterResource(R.drawable.ic_more_options),
				contentDescription = stringResource(R.string.more_options),
				modifier = Modifier
					.clickable { showFirstItem = true }
					.padding(end = 4.dp),
			)

			ToggleSection(
				expanded = showFirstItem,
				enabled = checked,
				onToggle = { showFirstItem = !showFirstItem },
				onDismiss = onSystemSwitch,
				content = onLogout,
				modifier = Modifier,
			)
		}
	}
}
