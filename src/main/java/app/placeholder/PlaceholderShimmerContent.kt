package app.placeholder

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

object PlaceholderShimmerContent : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // Three rows without a header, on the default Modifier.
        LoadingPlaceholders.shimmerList(count = 3, showHeader = false)
    }
}
