/*
 * Builds a DisconnectingLoaderViewModel from a connection and a shared refresh trigger.
 */
package app.ui.compose

import account.ValidatedSmsCode
import kotlinx.coroutines.flow.MutableSharedFlow

interface DisconnectingLoaderViewModelFactoryMethods {
    fun createViewModel(
        connection: ValidatedSmsCode,
        refreshConnectionTrigger: MutableSharedFlow<Unit>
    ): DisconnectingLoaderViewModel
}
