package app.placeholder

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.panel.ui.ContactsDimens

object PlaceholderListContent : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // Only the modifier is given, so the defaults apply: 20 rows with a header.
        LoadingPlaceholders.shimmerList(Modifier.padding(top = ContactsDimens.spacing))
    }
}
