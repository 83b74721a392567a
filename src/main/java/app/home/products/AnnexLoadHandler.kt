package app.home.products

import app.allefen.AlleFenViewModel
import com.selvozo.crow.home.allefen.annex.model.AnnexDataStatus
import kotlinx.coroutines.launch
import liveapp.annex.viewmodel.OnChangeAnnexCoroutine

class AnnexLoadHandler(private val viewModel: AlleFenViewModel) : (Boolean) -> Unit {
    /**
     * Marks the annex as loading before starting the asynchronous change.
     */
    override fun invoke(isPinRequired: Boolean) {
        with(viewModel.statusSource) {
            // The second argument is passed as null while loading.
            updateAnnexState(AnnexDataStatus.Loading, null)
            viewModelScope.launch {
                OnChangeAnnexCoroutine(isPinRequired)
            }
        }
    }
}
