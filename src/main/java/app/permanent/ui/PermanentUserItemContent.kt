/*
 * Turns a list position into one tappable user card, passing that same position back through
 * onSelectPermanentUser.
 */
package app.permanent.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.selvozo.ui.people.permanent.detail.model.PermanentUserDetailUiModel

@Composable
fun LazyItemScope.PermanentUserItemContent(
    permanentUsers: List<PermanentUserDetailUiModel>,
    onSelectPermanentUser: (index: Int) -> Unit,
    index: Int,
) {
    // The index must lie within permanentUsers, or the lookup throws an IndexOutOfBoundsException.
    PermanentUserDetailScreen(theme = app.panel.ui.AppTheme,
        model = permanentUsers[index],
        onClick = { onSelectPermanentUser(index) },
    )
}
