/*
 * Callback that clears the request error in both view-model states.
 */
package com.selvozo.ui.people.permanent.detail.userdetail

private class DiscardChangesActionC(private val viewModel: PermanentUserDetailTcViewModel):
    () -> Unit {
    override fun invoke() {
        viewModel.discardChanges()
    }
}
