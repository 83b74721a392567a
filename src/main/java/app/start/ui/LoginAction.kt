/*
 * Adapts the view model's retryLogin call into a no-argument callback.
 */
package app.start.ui

import com.selvozo.ui.start.StartViewModel

class LoginAction(private val viewModel: StartViewModel): () -> Unit {
    override fun invoke() {
        viewModel.retryLogin()
    }
}
