/*
 * Adapts the view model's logout call into a no-argument callback.
 */
package app.start.ui

import com.selvozo.ui.start.StartViewModel

class DemoAction(private val viewModel: StartViewModel): () -> Unit {
    override fun invoke() {
        viewModel.logout()
    }
}
