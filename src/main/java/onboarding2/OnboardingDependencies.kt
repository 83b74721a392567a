/*
 * Holds a panel repository holder and a drawing delegate for onboarding.
 */
package onboarding2

import app.compose.drawing.DrawScopeDelegate
import app.panel.usecase.PmsRepositoryHolder

class OnboardingDependencies(
    private val panelRepository: PmsRepositoryHolder,
    private val apiProvider: DrawScopeDelegate,
)
