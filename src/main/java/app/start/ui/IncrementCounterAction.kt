/*
 * Callback that raises the view model's retryTrigger value by one on each invocation.
 */
package app.start.ui

import com.selvozo.ui.start.StartViewModel

class IncrementCounterAction(private val viewModel: StartViewModel): () -> Unit {
    override fun invoke() {
        viewModel.retryTrigger.value = viewModel.retryTrigger.value.plus(1)
    }
}
