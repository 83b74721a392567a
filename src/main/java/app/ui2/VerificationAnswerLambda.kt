package app.ui2

import com.selvozo.ui.onboarding.model.StateUiModel

/**
 * Returns a callback that stores a question and its answer as the verification words of [state]
 * and passes the updated model to [onSurfaceToggle].
 */
internal fun VerificationAnswerLambda(
    state: StateUiModel,
    onSurfaceToggle: (StateUiModel) -> Unit
): (String, String) -> Unit = { question, answer ->
    onSurfaceToggle(state.copy(valneRen = state.valneRen.copy(question, answer)))
}
