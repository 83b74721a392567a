/*
 * Turns a form validation error into display text: it reads the translation service from the bound
 * fragment, picks a string resource for the error case, and looks up that string through the
 * service.
 */
package app.onboarding.questions

import com.selvozo.crow.R
import com.selvozo.crow.onboarding.questions.OnBoardingSecurityQuestionFragment
import kotlin.jvm.internal.FunctionReference
import app.localstore.RealTranslationService
import app.account.validation.NameValidationError

/**
 * Function reference bound to the host fragment that maps a validation error of the security
 * question form to its display text
 */
class QuestionLabelMapper(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReference(arity, receiver, owner, name, signature, flags),
    Function1<NameValidationError, String> {
    override fun invoke(error: NameValidationError): String {
        // The bound receiver must be the security question fragment, or this cast throws.
        val translations = (boundReceiver as OnBoardingSecurityQuestionFragment).translationService
        // This `when` is an expression with no else branch, so every error case needs its own
        // branch.
        val instancePropertyStringId = when (error) {
            NameValidationError.IsBlank -> R.string.error_question_blank
            is NameValidationError.TooShort -> R.string.error_question_short
            is NameValidationError.TooLong -> R.string.error_question_long
            is NameValidationError.InvalidCharacters -> R.string.error_question_invalid_characters
            NameValidationError.SameValues -> R.string.error_question_same_values
            // StartState is the error both fields hold before any input, so it also gets a string.
            NameValidationError.StartState -> R.string.error_question_initial
        }
        // This cast throws unless the fragment's service is the real implementation.
        return (translations as RealTranslationService).getStringById(instancePropertyStringId)
    }
}
