package keyboard

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState

/** Whether the soft keyboard (IME) is showing, read again at each recomposition. */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun rememberImeVisible(): State<Boolean> = rememberUpdatedState(WindowInsets.isImeVisible)
