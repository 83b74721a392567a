/*
 * Handles the terms dialog result: only Accept launches ManageTermsResultEffect in the view
 * model's scope, and any other result is ignored.
 */
package com.selvozo.crow.home.products.video

import androidx.lifecycle.viewModelScope
import com.selvozo.crow.dialog.terms.TermsResult
import kotlinx.coroutines.launch

class TermsResultReference(
    private val viewModel: VideoViewModel
) : (TermsResult) -> Unit {
    override fun invoke(result: TermsResult) {
        if (result == TermsResult.Accept) {
            viewModel.viewModelScope.launch { ManageTermsResultEffect(viewModel).run { invoke() } }
        }
    }
}
