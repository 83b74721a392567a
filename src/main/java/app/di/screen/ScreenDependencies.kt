/*
 * Bundles six collaborators, supplied once at construction, into read-only properties; the class
 * itself has no behavior and holds whatever instances the caller passes.
 */
package app.di.screen

import androidx.compose.ui.text.input.J_2
import app.demo.DescriptorCreatingVisitor
import app.panel.usecase.PmsRepositoryHolder
import app.settings3.SetNotificationSettingUseCase
import keytags.KeyTagsRepositoryImpl
import kotlinx.coroutines.CoroutineDispatcher as DispatcherProvider

class ScreenDependencies(
    val session: PmsRepositoryHolder,
    val scheduler: DescriptorCreatingVisitor,
    val navigator: SetNotificationSettingUseCase,
    val typography: J_2,
    val strings: KeyTagsRepositoryImpl,
    val clock: DispatcherProvider
)
