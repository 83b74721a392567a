/*
 * Turns a flow of security-question actions into a flow of Unit, where each collect runs the
 * actions through a new ValidationFlowCollector.
 */
package com.selvozo.crow.onboarding.questions

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import securityquestion.SecurityQuestionAction

class ValidationFlow(
    private val actions: Flow<SecurityQuestionAction>,
    private val model: OnBoardingSecurityQuestionViewModel
) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        // A collector is built per collect call, so separate collections share only the model's
        // state.
        val validationCollector = ValidationFlowCollector(collector, model)
        actions.collect(validationCollector)
    }
}
