package app.state

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import app.lanredex.place.collectAsStateWithLocalLifecycle
import kotlinx.coroutines.flow.StateFlow

/** The flow's value as Compose state, collected while the screen's lifecycle is at least started. */
@Composable
fun <T> StateFlow<T>.collectState(): State<T> = collectAsStateWithLocalLifecycle()
