package app.contacts.steps

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import app.panel.ui.AppTheme
import com.selvozo.ui.people.contacts.model.ContactStepsUiModel

internal class ContactStepsContent(private val fragment: ContactStepsFragment) {

    /**
     * Collecting the state here makes the content recompose whenever the contact view model's
     * state changes.
     */
    val content: @Composable AppTheme.() -> Unit = {
        val value = fragment.contactViewModel.contactDetailState.collectAsState().value

        // Select different rendering depending on if it is a new contact or an edited one
        when (val step = value.step) {
            is ContactStepsUiModel.AddSteps -> fragment.renderAddSteps(step)
            is ContactStepsUiModel.EditionSteps -> fragment.renderEditionSteps(step)
        }
    }
}
