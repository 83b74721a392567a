package app.compose.lifecycle

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.platform.LocalView
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner

/**
 * Defaults to null so currentViewModelOwner can tell that no owner was provided and fall back to
 * the view tree.
 */
val LocalViewModelStoreOwner: ProvidableCompositionLocal<ViewModelStoreOwner?> = compositionLocalOf { null }

// Falls back to the owner attached to the current view tree when none is provided.
@Composable
fun currentViewModelOwner(): ViewModelStoreOwner? = LocalViewModelStoreOwner.current
    ?: LocalView.current.findViewTreeViewModelStoreOwner()
