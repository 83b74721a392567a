package mappers

import arming.state.ArmingState
import arming.state.FailureReason
import com.selvozo.models.error.ApiError
import com.selvozo.models.error.PanelError

/**
 * The failure state the PIN screen shows for an arming or locking error: a rejected code (as
 * mapLeftPanelError reads it, any Forbidden) is a wrong PIN, a connection problem stays one, and
 * anything else is unknown.
 */
fun PanelError.toErrorState(): ArmingState = ArmingState.Failure(
    when (this) {
        is PanelError.InvalidPanelCode, is ApiError.Forbidden -> FailureReason.WrongPin
        is ApiError.ConnectionProblem -> FailureReason.ConnectionProblem
        else -> FailureReason.Unknown
    },
)
