/*
 * A single function object whose kind picks what invoke does. Kinds 0 and 1 read the argument as a
 * Boolean and pass the callback held in target a copy of the state held in value, with one flag
 * replaced. Any other kind calls removeCallbacks on target's v with value.
 */
package app.onboarding.ui

import com.selvozo.ui.onboarding.model.StateUiModel

class StateUpdateHandler(
    val kind: Int,
    val target: Any,
    val value: Any
): Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // The cast throws ClassCastException for a non-Boolean argument, including null,
                // and smart-casts p1 for the copy below.
                p1 as Boolean
                val state = value as StateUiModel
                (target as Function1<StateUiModel, Unit>)(
                    state.copy(
                        accessToProperty = state.accessToProperty.copy(
                            smartLock = state.accessToProperty.smartLock.copy(
                                hasCode = p1
                            )
                        )
                    )
                )
            }
            // Kind 1 replaces utilityLocations.waterValve.known instead, keeping every other field
            // of the captured state.
            1 -> {
                p1 as Boolean
                val state = value as StateUiModel
                (target as Function1<StateUiModel, Unit>)(
                    state.copy(
                        utilityLocations = state.utilityLocations.copy(
                            waterValve = state.utilityLocations.waterValve.copy(
                                known = p1
                            )
                        )
                    )
                )
            }
            else -> {
                (target as oi.d_2).v.removeCallbacks(value as Hi.v_2)
            }
        }
    }
}
