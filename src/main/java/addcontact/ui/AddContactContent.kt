/*
 * Lays out the add-contact form inside a ConstraintLayoutScope supplied by the caller. Values and
 * errors are read from the immutable AddContactModel. Each text edit goes through a small handler
 * that copies the model with one field replaced and passes the copy to onModelChange. Vertically,
 * the format hint, name, last name and phone each attach their top to the bottom of the element
 * before, starting under the title. The loading line, button row and failure message are pinned to
 * the parent.
 */
package addcontact.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.ui.country.EnterThePhoneNumber
import app.ui.country.TextFromResource
import com.selvozo.crow.R
import com.selvozo.crow.planned.presentation.model.AddContactModel
import crow.theme.LocalCrowContext
import crow.theme.LocalCrowTypography
import ui.actions.ReferenceWrapperD
import ui.actions.ReferenceWrapperG
import ui.callbacks.ReferenceWrapperT

internal class AddContactContent(
    private val dismissTrigger: MutableState<Unit>,
    private val constraintScope: ConstraintLayoutScope,
    private val onDismiss: () -> Unit,
    private val model: AddContactModel,
    private val onSubmit: () -> Unit,
    private val onModelChange: (AddContactModel) -> Unit,
    private val onNext: (AddContactModel) -> Unit,
    private val onConfirm: (AddContactModel) -> Unit,
    private val onClearPhone: () -> Unit
) {

    @Composable
    operator fun invoke() {
        dismissTrigger.value = Unit
        // Clears references and constraints left from the previous composition so that createRefs
        // below hands out a fresh set each time.
        constraintScope.reset()

        with(constraintScope) {
            val (titleRef, loadingRef, formatRef, nameRef, lastNameRef, phoneRef, buttonRowRef, errorsRef) =
                createRefs()

            // Receives model.showLoading as its visibility flag and is linked to all four parent
            // edges.
            DividerIfVisible(
                visible = model.showLoading,
                modifier = Modifier.constrainAs(loadingRef, FillParentConstraints)
            )
            // The back action is onSubmit, the same callback later given to the button row and the
            // failure message.
            DialogHeader(
                title = LocalCrowContext.current.getStringById(R.string.addContactText),
                modifier = Modifier.constrainAs(titleRef, FillParentSpreadConstraints),
                onBack = onSubmit
            )

            TextFromResource(
                resId = R.string.addContactFormat,
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .constrainAs(formatRef, PrefixAnchorConstraints(titleRef)),
                textAlign = TextAlign.Center,
                style = LocalCrowTypography.current.helperText
            )
            // Edits reach onModelChange as a full model copy: with name "Al", typing "i" makes
            // NameChangeHandler send model.copy(name = "Ali"), leaving lastName and mobilePhone as
            // they were.
            ContactField(
                label = LocalCrowContext.current.getStringById(R.string.addName),
                value = model.name,
                textError = model.errors?.nameError,
                onValueChange = remember(onModelChange, model) {
                    // Keyed on model as well as onModelChange; a handler remembered only on the
                    // callback would keep copying the first model it saw, so each keystroke would
                    // undo edits made to other fields.
                    NameChangeHandler(onModelChange, model)
                },
                modifier = Modifier
                    .padding(start = 8.dp, top = 16.dp, end = 8.dp)
                    .constrainAs(nameRef, NameAnchorConstraints(formatRef)),
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
                null,
                keyboardActions = remember(onNext) {
                    // Keyed on onNext alone, since this action is built from onNext and no model
                    // field.
                    ReferenceWrapperD(index = 4, value = onNext)
                }
            )
            ContactField(
                label = LocalCrowContext.current.getStringById(R.string.addLastName),
                value = model.lastName,
                textError = model.errors?.lastNameError,
                onValueChange = remember(onModelChange, model) {
                    LastNameChangeHandler(onModelChange, model)
                },
                modifier = Modifier
                    .padding(start = 8.dp, top = 8.dp, end = 8.dp)
                    .constrainAs(lastNameRef, LastNameAnchorConstraints(nameRef)),
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
                null,
                keyboardActions = remember(onNext) {
                    ReferenceWrapperG(index = 4, lambda = onNext)
                }
            )
            // Edits through PhoneChangeHandler replace only mobilePhone; prefix is passed in for
            // display and left untouched.
            EnterThePhoneNumber(
                prefix = model.prefix,
                phone = model.mobilePhone,
                phoneError = model.errors?.mobilePhoneError,
                onPhoneChange = remember(onModelChange, model) {
                    PhoneChangeHandler(onModelChange, model)
                },
                onImeDone = remember(onConfirm, model) {
                    // Sends the current model unchanged to onConfirm, so it is rebuilt whenever
                    // model changes; otherwise confirming would submit stale values.
                    ImeDoneHandler(onConfirm, model)
                },
                onClearPhone = onClearPhone,
                modifier = Modifier
                    .padding(top = 8.dp)
                    .constrainAs(phoneRef, PhoneAnchorConstraints(lastNameRef)),
                nextFocusAction = remember(onNext) {
                    ReferenceWrapperT(index = 4, lambda = onNext)
                }
            )
            // TopOffsetConstraints places the row 64dp above the parent's bottom edge.
            ConfirmCancelRow(
                onConfirm = onSubmit,
                onCancel = remember(onConfirm, model) {
                    ContactSubmitAction(onConfirm, model)
                },
                modifier = Modifier.constrainAs(buttonRowRef, TopOffsetConstraints)
            )
            // Composed only while model.failure is non-null; its value becomes the message, and
            // the element sits flush on the parent's bottom, under the button row's 64dp margin.
            model.failure?.let {
                CancelButton(
                    message = it.value,
                    modifier = Modifier.constrainAs(errorsRef, TopAnchorConstraints),
                    onConfirm = onSubmit
                )
            }
        }
    }
}
