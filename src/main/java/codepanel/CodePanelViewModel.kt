/*
 * Supplies the fragment with the panel's code length as a StateFlow that stays null until the use
 * case returns a value. The private codeState holds the loaded value, and the public flow shares
 * it while collectors are present. WhileSubscribed keeps sharing alive for three seconds after the
 * last collector leaves, so a short stop does not cause another load.
 */
package codepanel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selvozo.domain.panel.interactor.tc.PmsGetPanelCodeLengthUseCase as PanelCodeLengthUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.onSubscription
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The [ViewModel] for the [CodePanelFragment].
 *
 */
@HiltViewModel
class CodePanelViewModel @Inject constructor(private val repository: PanelCodeLengthUseCase) : ViewModel() {

    // Starts as null until the code length has been loaded.
    private val codeState = MutableStateFlow<Int?>(null)

    // Loads the code length again whenever collection starts.
    val panelCodeLength: StateFlow<Int?> =
        codeState.onSubscription {
            // Launching in viewModelScope lets the subscription go ahead without waiting for the
            // use case call to finish.
            viewModelScope.launch {
                codeState.value = repository()
            }
        }.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(3.seconds.inWholeMilliseconds),
            initialValue = null
        )
}
