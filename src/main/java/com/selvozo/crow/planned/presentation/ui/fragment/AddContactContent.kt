/*
 * Builds the Compose content for the add-contact screen: each run that is not skipped reads the
 * current model from the fragment's view model and passes it to AddContactScreen with five
 * remembered callbacks. Two callbacks are keyed on the view model instance and three on the
 * fragment, so each is rebuilt only when that instance changes or on first composition, while its
 * slot still holds Composer.Empty. Saving goes through RequireSmsReference and error dismissal
 * through DismissErrorsReference. The groups must keep their order, because remembered slots are
 * read back by position.
 */
package com.selvozo.crow.planned.presentation.ui.fragment

import androidx.compose.runtime.Composer
import app.callbacks2.ActionRunner
import app.onboarding.mapper.DeferredAction
import com.selvozo.crow.planned.presentation.model.AddContactModel
import com.selvozo.crow.planned.presentation.model.AddContactValidableFields
import com.selvozo.crow.planned.presentation.viewmodel.AddContactViewModel
import addcontact.ui.AddContactScreen
import kotlin.Unit

class AddContactContent(val fragment: AddContactFragment) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // When the low two bits of changed equal 2 and the composer reports it may skip, nothing
        // is recomposed and skipToGroupEnd keeps the previous output; in any other case the full
        // body runs.
        if (((changed and 3) != 2) || !composer.skipping) {
            // The model is read fresh on every run and not remembered, so a new model reaches the
            // screen on each recomposition.
            val model = fragment.viewModel.model
            val viewModel = fragment.viewModel
            // Each callback is remembered until its receiver instance changes.
            composer.startReplaceGroup(5004770)
            val viewModelChanged = composer.changedInstance(viewModel)
            var updateModel = composer.rememberedValue()
            if (viewModelChanged || updateModel == Composer.Empty) {
                // Built with the view model as receiver and the name and signature of
                // updateContact; the screen later calls it as a one-argument function on
                // AddContactModel.
                updateModel = AddContactFunction(
                    1,
                    viewModel,
                    AddContactViewModel::class.java,
                    "updateContact",
                    "updateContact(Lcom/selvozo/crow/planned/presentation/model/AddContactModel;)V",
                    0
                )
                composer.updateRememberedValue(updateModel)
            }
            composer.endReplaceGroup()
            composer.startReplaceGroup(5004770)
            val fragmentChanged = composer.changedInstance(fragment)
            var deleteContact = composer.rememberedValue()
            if (fragmentChanged || deleteContact == Composer.Empty) {
                deleteContact = DeferredAction(8, fragment)
                composer.updateRememberedValue(deleteContact)
            }
            composer.endReplaceGroup()
            composer.startReplaceGroup(5004770)
            val fragmentChangedForSave = composer.changedInstance(fragment)
            var saveContact = composer.rememberedValue()
            if (fragmentChangedForSave || saveContact == Composer.Empty) {
                // Save goes through RequireSmsReference, whose invoke validates the model before
                // anything else happens.
                saveContact = RequireSmsReference(
                    1,
                    fragment,
                    AddContactFragment::class.java,
                    "requireSms",
                    "requireSms(Lcom/selvozo/crow/planned/presentation/model/AddContactModel;)V",
                    0
                )
                composer.updateRememberedValue(saveContact)
            }
            composer.endReplaceGroup()
            composer.startReplaceGroup(5004770)
            val fragmentChangedForAction = composer.changedInstance(fragment)
            var handleAction = composer.rememberedValue()
            if (fragmentChangedForAction || handleAction == Composer.Empty) {
                handleAction = ActionRunner(6, fragment)
                composer.updateRememberedValue(handleAction)
            }
            composer.endReplaceGroup()
            // The view model is read again here and keyed separately, so the dismiss callback gets
            // its own instance check.
            val errorsViewModel = fragment.viewModel
            composer.startReplaceGroup(5004770)
            val errorsViewModelChanged = composer.changedInstance(errorsViewModel)
            var dismissErrors = composer.rememberedValue()
            if (errorsViewModelChanged || dismissErrors == Composer.Empty) {
                dismissErrors = DismissErrorsReference(
                    1,
                    errorsViewModel,
                    AddContactViewModel::class.java,
                    "dismissErrors",
                    "dismissErrors(Lcom/selvozo/crow/planned/presentation/model/AddContactValidableFields;)V",
                    0
                )
                composer.updateRememberedValue(dismissErrors)
            }
            composer.endReplaceGroup()
            // The remembered objects are cast to the function types the screen expects; for the
            // two reference classes shown the casts hold, because both implement Function1.
            AddContactScreen(
                model,
                updateModel as (AddContactModel) -> Unit,
                deleteContact as () -> Unit,
                saveContact as (AddContactModel) -> Unit,
                handleAction as () -> Unit,
                null,
                dismissErrors as (AddContactValidableFields) -> Unit,
                composer,
                0
            )
        }
        else composer.skipToGroupEnd()
    }
}
