package app.contacts.compose

import androidx.compose.material3.Text
import com.selvozo.crow.R
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import app.panel.ui.AppTheme
import com.selvozo.ui.people.contacts.model.ContactGroupsUiModel

/**
 * Composable function to display the remaining space for the neighbour contact group.
 *
 * @param resources Instance of AppTheme providing access to strings and typography.
 * @param groups ContactGroupsUiModel containing the spaceLeft value for the Neighbour group.
 */
@Composable
fun NeighbourGroupSpaceLeft(resources: AppTheme, groups: ContactGroupsUiModel){
    // Text and color both come from groups.neighbour.spaceLeft, so the color always matches the
    // count shown.
    Text(
        text = spacedText(resources.getFormattedString(R.string.spaceLeft, groups.neighbour.spaceLeft)),
        color = textColor(groups.neighbour.spaceLeft),
        style = resources.typography.caption,
        modifier = Modifier.padding(top = 8.dp)
    )
}
