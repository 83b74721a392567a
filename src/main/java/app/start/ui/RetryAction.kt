/*
 * Callback that calls the view model's retryLogin, the same call LoginAction makes.
 */
package app.start.ui

import com.selvozo.ui.start.StartViewModel

class RetryAction(private val viewModel: StartViewModel): () -> Unit {
    override fun invoke() {
        viewModel.retryLogin()
    }
}
