/*
 * Turns a stream of add-contact form actions into updates of the view model's form state.
 * Collecting this flow collects the shared action flow, handles each action in turn and emits Unit
 * after it, so the collector sees one tick per handled action. Name, surname, role and phone
 * actions each rewrite one field of formState through update. The SMS code action reads the whole
 * state and builds a contact only when every required field is Right; it then either submits the
 * contact or emits an invalid-data event. A shared flow never completes, so collection runs until
 * the collecting coroutine is cancelled.
 */
package addcontact

import app.account.validation.Name
import app.account.validation.ValidationOutcome
import app.phone.number.PhoneNumber
import app.phone.number.PhonePrefix
import arrow.core.leftNel
import arrow.core.Either
import arrow.core.NonEmptyList
import arrow.core.raise.either
import com.selvozo.crow.onboarding.contacts.add.AddContactAction
import com.selvozo.crow.onboarding.contacts.add.AddContactResult
import com.selvozo.crow.onboarding.contacts.add.OnBoardingAddContactViewModel
import com.selvozo.models.people.ContactPersonDto
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.update
import logging.Logger
import result.Result

class ActionFlow(
    private val sharedFlow: MutableSharedFlow<AddContactAction>,
    private val viewModel: OnBoardingAddContactViewModel
) : Flow<Unit> {
    /**
     * Actions are handled one at a time, so a suspending step such as the panel fetch delays every
     * later action until it returns.
     */
    override suspend fun collect(collector: FlowCollector<Unit>) {
        sharedFlow.collect { action ->
            when (action) {
                is AddContactAction.NameEntered -> {
                    // A null or blank name resets the field to Left(Valid), the same value UiState
                    // starts with, so a later submission treats the name as missing.
                    viewModel.formState.update {
                        it.copy(
                            name = action.name
                                ?.takeUnless { name -> name.isBlank() }
                                ?.let { name -> Either.Right(Name(name)) }
                                ?: ValidationOutcome.Valid.leftNel()
                        )
                    }
                }

                is AddContactAction.SurnameEntered -> {
                    viewModel.formState.update {
                        it.copy(
                            surname = action.surname
                                ?.takeUnless { surName -> surName.isBlank() }
                                ?.run { Either.Right(Name(this)) }
                                ?: ValidationOutcome.Valid.leftNel()
                        )
                    }
                }

                is AddContactAction.RoleSelected -> {
                    viewModel.formState.update {
                        it.copy(
                            type = action.type
                        )
                    }
                }

                is AddContactAction.PhoneEntered -> {
                    // A non-blank prefix from the input is used as it is; a blank one falls back
                    // to the prefix in the fetched panel.
                    if (!action.prefix.isBlank()) {
                        viewModel.formState.update { uiState ->
                            val phone = PhoneNumber.parseWithPrefix(
                                viewModel.phoneNumberHelper,
                                action.prefix,
                                action.number
                            )
                            // A parse failure carries a single error, so it is wrapped in a
                            // one-element NonEmptyList to match the type of the phone field.
                            uiState.copy(
                                prefix = Either.Right(PhonePrefix(action.prefix)),
                                phone = phone.fold(
                                    ifLeft = { Either.Left(NonEmptyList(it, emptyList())) },
                                    ifRight = { Either.Right(it) }
                                )
                            )
                        }

                    } else {
                        // The panel is fetched only when the input gave no prefix; on failure the
                        // state is left unchanged and only a debug log is written.
                        when (val result = viewModel.dispatcher.fetchPanel(false)) {
                            is Result.Success -> {
                                val panel = result.value
                                viewModel.formState.update { uiState ->
                                    val phone = PhoneNumber.parseWithPrefix(
                                        viewModel.phoneNumberHelper,
                                        panel.phonePrefix,
                                        action.number
                                    )
                                    uiState.copy(
                                        prefix = Either.Right(PhonePrefix(panel.phonePrefix)),
                                        phone = phone.fold(
                                            ifLeft = { Either.Left(NonEmptyList(it, emptyList())) },
                                            ifRight = { Either.Right(it) }
                                        )
                                    )
                                }
                            }

                            is Result.Failure -> {
                                Logger.d("ApiError phonePrefix while trying to retrieve panel: ${result.error}")
                            }
                        }
                    }
                }

                is AddContactAction.SmsCodeEntered -> {
                    // A single snapshot is read, so all fields used for the contact come from the
                    // same state.
                    val uiState = viewModel.formState.value
                    // bind stops at the first Left, so with name Ann and a blank surname the block
                    // ends at the surname and the fold emits InvalidData without calling
                    // submitContact.
                    either {
                        ContactPersonDto(
                            firstName = uiState.name.bind().value,
                            lastName = uiState.surname.bind().value,
                            home = null,
                            work = null,
                            mobile = uiState.phone.bind().value,
                            type = uiState.type
                        )
                    }.fold(
                        ifLeft = {
                            viewModel.eventChannel.emit(AddContactResult.InvalidData)
                        },
                        ifRight = {
                            viewModel.submitContact(smsCode = action.smsCode, contact = it)
                        }
                    )
                }
            }
            // Unit is emitted after every action, including a failed panel fetch or invalid data.
            collector.emit(Unit)
        }
    }
}
