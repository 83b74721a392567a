/*
 * Starts a ManageTermsResultJob in viewModelScope when the terms dialog is accepted; any other
 * result does nothing.
 */
package app.home.products

import androidx.lifecycle.viewModelScope
import app.home.ManageTermsResultJob
import com.selvozo.crow.home.UserViewModel
import com.selvozo.crow.dialog.terms.TermsResult
import kotlinx.coroutines.launch

class TermsResultHandler(private val viewModel: UserViewModel) : (TermsResult) -> Unit {

    override fun invoke(result: TermsResult) {
        if (result == TermsResult.Accept) {
            // viewModelScope ties the job to the view model, so it is cancelled when the model is
            // cleared.
            viewModel.viewModelScope.launch {
                app.home.ManageTermsResultJob()
            }
        }
    }
}
