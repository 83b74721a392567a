package people.permanent.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import app.panel.ui.AppTheme
import app.panel.ui.ContactsDimens
import app.ui2.CardContainer
import com.selvozo.ui.people.permanent.list.model.tc.PermanentUserListTcUiModel
import com.selvozo.ui.people.permanent.detail.model.tc.PermanentUserDetailTcUiModel

/**
 * One card per permanent user, in list order; a click reports the user's position in the list,
 * followed by the list's trailing spacer.
 */
@Composable
fun PermanentUserListTcItems(
    strings: AppTheme,
    onItemClick: (Int) -> Unit,
    model: PermanentUserListTcUiModel
) {
    LazyColumn(modifier = Modifier.fillMaxSize()) {
        itemsIndexed(model.permanentUsers) { index, user ->
            PermanentUserDetailPageRenders({ onItemClick(index) }, user)
        }
        item(content = PermanentUserComposables.spacerSlot)
    }
}

/**
 * The card of one TC permanent user (its name); the whole card below the top spacing is the click
 * target. A null user gives an empty card.
 */
@Composable
fun PermanentUserDetailPageRenders(onClick: () -> Unit, user: PermanentUserDetailTcUiModel?) {
    CardContainer(
        modifier = Modifier.padding(top = ContactsDimens.itemSpacing).clickable(onClick = onClick)
    ) {
        Text(
            text = user?.userName?.name.orEmpty(),
            modifier = Modifier.fillMaxWidth().padding(ContactsDimens.contentPadding),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            style = AppTheme.typography().title
        )
    }
}
