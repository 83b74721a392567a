/*
 * A sealed hierarchy, so callers can match exhaustively on these three failure kinds, each
 * carrying a message.
 */
package com.selvozo.crow.home.allefen.model

sealed class LiveAppError(val message: String) {
    class UnlockingFailed(message: String): LiveAppError(message)
    class LockingFailed(message: String): LiveAppError(message)
    class AnnexArmingFailed(message: String): LiveAppError(message)
}
