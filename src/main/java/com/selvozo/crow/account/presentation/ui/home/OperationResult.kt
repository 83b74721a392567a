/*
 * Gives an operation's outcome as one of two cases: success or error.
 */
package com.selvozo.crow.account.presentation.ui.home

sealed interface OperationResult {
    data object Success: OperationResult
    data object Error: OperationResult
}
