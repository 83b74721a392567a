/*
 * Models the possible results of resolving a signed-in user's panel as a sealed hierarchy, so a
 * when over it can be exhaustive. The variants carrying firstLogin pass on whether the credentials
 * were just obtained. The other variants are singletons, apart from the connection-problem class,
 * whose instances never compare equal.
 */
package com.selvozo.ui.start

sealed class LoginOutcome {
    data class ErrorOutcome(val firstLogin: Boolean): LoginOutcome() {
        /**
         * Each hand-written toString drops the Outcome suffix from the name, for example
         * Error(firstLogin=true).
         */
        override fun toString(): String {
            return "Error(firstLogin=$firstLogin)"
        }
    }
    class ConnectionProblemOutcome: LoginOutcome() {
        // Never equal to anything, not even to itself
        override fun equals(other: Any?): Boolean {
            return false
        }

        /**
         * The hash is constant for the class, which keeps equals and hashCode consistent because
         * no two instances are ever equal.
         */
        override fun hashCode(): Int {
            return ConnectionProblemOutcome::class.java.hashCode()
        }
    }
    data object NoPanelErrorOutcome: LoginOutcome() {
        override fun toString(): String {
            return "NoPanelError"
        }
    }
    data object ConfirmEmailRequiredOutcome: LoginOutcome() {
        override fun toString(): String {
            return "ConfirmEmailRequired"
        }
    }
    data object AuthenticationErrorOutcome: LoginOutcome() {
        override fun toString(): String {
            return "AuthenticationError"
        }
    }
    data class SuccessOutcome(val isLegacy: Boolean, val firstLogin: Boolean): LoginOutcome() {
        override fun toString(): String {
            return "Success(isLegacy=$isLegacy, firstLogin=$firstLogin)"
        }
    }
    data class FetchingUserDataErrorOutcome(val errorId: Int, val firstLogin: Boolean): LoginOutcome() {
        override fun toString(): String {
            return "FetchingUserDataError(errorId=$errorId, firstLogin=$firstLogin)"
        }
    }
}
