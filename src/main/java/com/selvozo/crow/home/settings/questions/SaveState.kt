/*
 * Closed set of four save states, all singletons, so a when over them can be exhaustive. Each
 * toString returns a short name such as "Saving" instead of the data object default,
 * "SavingState".
 */
package com.selvozo.crow.home.settings.questions

sealed class SaveState {
    data object SavingState : SaveState() {
        override fun toString(): String {
            return "Saving"
        }
    }

    data object FailedState : SaveState() {
        override fun toString(): String {
            return "Failed"
        }
    }

    data object SuccessState : SaveState() {
        override fun toString(): String {
            return "Success"
        }
    }

    data object ReadyState : SaveState() {
        override fun toString(): String {
            return "Ready"
        }
    }
}
