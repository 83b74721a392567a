/*
 * Marks the annex status as Loading, then runs the annex change for the PIN flag in
 * viewModelScope; the class is a (Boolean) -> Unit so it can be passed wherever a lambda is
 * expected.
 */
package app.home.products

import app.allefen.AlleFenViewModel
import com.selvozo.crow.home.allefen.annex.model.AnnexDataStatus
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import liveapp.annex.viewmodel.OnChangeAnnexCoroutine

internal class AnnexLoadHandler(private val viewModel: AlleFenViewModel) : (Boolean) -> Unit {
    override fun invoke(isPinRequired: Boolean) {
        with(viewModel.statusDelegate) {
            updateAnnexState(AnnexDataStatus.Loading, null)
            viewModel.viewModelScope.launch {
                OnChangeAnnexCoroutine(isPinRequired)
            }
        }
    }
}
