/*
 * Validates the add-contact form when the user saves: the first name, last name and mobile number
 * are each parsed separately, every failure is gathered, and the outcome is either the untouched
 * model or a ContactFormErrors value. On success the fragment shows an SMS confirmation dialog
 * built around the fragment and the model. On failure the view model's model is replaced by a copy
 * whose errors hold one message resource per failed field. The receiver must be an
 * AddContactFragment, since invoke casts it.
 */
package com.selvozo.crow.planned.presentation.ui.fragment

import app.people.home.MultiCaseHandler
import app.people.userdetail.ModelStepAction
import arrow.core.Either
import arrow.core.NonEmptyList
import arrow.core.nonEmptyListOf
import arrow.core.toNonEmptyListOrNull
import com.selvozo.crow.planned.presentation.model.AddContactModel
import com.selvozo.crow.planned.presentation.model.ContactValidationErrors
import dialogs.showSmsConfirmation
import kotlin.jvm.internal.FunctionReferenceImpl
import names.PersonName
import app.phone.number.PhoneNumber
import contactform.ContactFormError
import contactform.ContactFormErrors

class RequireSmsReference(
    arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<AddContactModel, Unit> {
    override fun invoke(model: AddContactModel) {
        val fragment = receiver as AddContactFragment
        val phoneNumberHelper = fragment.phoneNumberHelper

        // Each field is checked on its own instead of stopping at the first failure, so every
        // wrong field can be shown at once; a failure becomes a one-item list tagged with the
        // field it belongs to.
        val firstNameResult = when (val result = PersonName.parse(model.name)) {
                is Either.Right -> {
                    Either.Right(result.value)
                }
                is Either.Left -> {
                    val firstNameError = result.value
                    Either.Left(nonEmptyListOf<ContactFormError>(ContactFormError.FirstNameError(firstNameError)))
                }
            }
        val lastNameResult = when (val result = PersonName.parse(model.lastName)) {
                is Either.Right -> {
                    Either.Right(result.value)
                }
                is Either.Left -> {
                    val lastNameError = result.value
                    // Tagged as LastNameError2 so the later lookup can tell it apart from a
                    // first-name failure, since both come from PersonName.parse.
                    Either.Left(nonEmptyListOf<ContactFormError>(ContactFormError.LastNameError2(lastNameError)))
                }
            }
        val mobileBackendResult = run {
            // The number is formed by joining a plus sign, the prefix and the local digits, so
            // prefix 44 with number 7000000 is parsed as +447000000.
            val result = PhoneNumber.parse(phoneNumberHelper, "+" + model.prefix + model.mobilePhone)
            when (result) {
                is Either.Right -> {
                    Either.Right(result.value)
                }
                is Either.Left -> {
                    val mobileNumberError = result.value
                    Either.Left(
                        nonEmptyListOf<ContactFormError>(
                            ContactFormError.MobileNumberError(
                                mobileNumberError
                            )
                        )
                    )
                }
            }
        }
        // Success needs all three fields to pass; the parsed values are then dropped and the
        // original model is carried forward.
        val backendResult: Either<NonEmptyList<ContactFormError>, AddContactModel> = when {
            (
                    firstNameResult is Either.Right &&
                    lastNameResult is Either.Right &&
                    mobileBackendResult is Either.Right
                    ) -> {
                Either.Right(model)
            }
            else -> {
                // Collects the errors of every field that failed validation.
                val allErrors = buildList<ContactFormError> {
                    when(firstNameResult) {
                        is Either.Left -> {
                            addAll(firstNameResult.value)
                        }
                        else -> Unit
                    }
                    when(lastNameResult) {
                        is Either.Left -> {
                            addAll(lastNameResult.value)
                        }
                        else -> Unit
                    }
                    when(mobileBackendResult) {
                        is Either.Left -> {
                            addAll(mobileBackendResult.value)
                        }
                        else -> Unit
                    }
                }
                // The non-null assertion holds: this branch is reached only when at least one
                // result is Left, and each Left adds a non-empty list.
                Either.Left(allErrors.toNonEmptyListOrNull()!!)
            }
        }
        val errorsResult = when (backendResult) {
            is Either.Left -> {
                val erroribles = backendResult.value
                // Only the first error of each kind is kept; this method adds just first-name,
                // last-name and mobile errors, so the home, work and contact-type slots always end
                // up null here.
                Either.Left(
                    ContactFormErrors(
                        firstNameError = erroribles.firstNotNullOfOrNull { erroribleError ->
                            erroribleError as? ContactFormError.FirstNameError
                        },
                        lastNameError = erroribles.firstNotNullOfOrNull { erroribleError ->
                            erroribleError as? ContactFormError.LastNameError2
                        },
                        mobileNumberError = erroribles.firstNotNullOfOrNull { erroribleError ->
                            erroribleError as? ContactFormError.MobileNumberError
                        },
                        homeNumberError = erroribles.firstNotNullOfOrNull { erroribleError ->
                            erroribleError as? ContactFormError.HomeNumberError
                        },
                        workNumberError = erroribles.firstNotNullOfOrNull { erroribleError ->
                            erroribleError as? ContactFormError.WorkNumberError
                        },
                        contactTypeNullError = erroribles.firstNotNullOfOrNull { erroribleError ->
                            erroribleError as? ContactFormError.ContactTypeNullError
                        }
                    )
                )
            }
            is Either.Right -> {
                Either.Right(backendResult.value)
            }
        }
        val viewModel = fragment.viewModel
        when(errorsResult) {
            is Either.Right -> {
                // Only a fully valid form reaches the SMS confirmation, and the model passed to it
                // is the one the user submitted.
                showSmsConfirmation(fragment, ModelStepAction(3, fragment, model), MultiCaseHandler(9), 4)
            }
            is Either.Left -> {
                val formError = errorsResult.value
                // The current model is copied so that only its errors change, and the form values
                // stay as they are in the view model.
                val currentModel = viewModel.model
                val firstNameError = formError.firstNameError
                // A field that passed yields null, which also clears any error it showed before;
                // for example, a valid name with a bad phone leaves nameError null and sets
                // mobilePhoneError.
                val firstNameErrorValue = firstNameError?.messageRes()
                val lastNameError = formError.lastNameError
                val lastNameErrorValue = lastNameError?.messageRes()
                val mobileNumberError = formError.mobileNumberError
                val mobileNumberErrorValue = mobileNumberError?.messageRes()
                viewModel.setModel(
                    currentModel.copy(
                        errors = ContactValidationErrors(
                            nameError = firstNameErrorValue,
                            lastNameError = lastNameErrorValue,
                            mobilePhoneError = mobileNumberErrorValue,
                        )
                    )
                )
            }
        }
    }
}
