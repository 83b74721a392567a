package app.onboarding.questions

import com.google.android.material.textfield.TextInputLayout
import com.selvozo.crow.onboarding.questions.OnBoardingSecurityQuestionFragment
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine block launched by [SecurityAnswerEditorListener] on the send action of the answer
 * field: it runs a [SecurityAnswerCollector] for the fragment and the field.
 * @param completion unused, kept for the launching call's shape
 */
class SecurityAnswerSendBlock(
    private val fragment: OnBoardingSecurityQuestionFragment,
    private val layout: TextInputLayout,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        suspend { SecurityAnswerCollector(fragment, layout)() }
            .startCoroutineUninterceptedOrReturn(continuation)
}
