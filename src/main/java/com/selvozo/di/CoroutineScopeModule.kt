/*
 * Provides a new, unscoped CoroutineScope on the IO-qualified dispatcher at each injection, and
 * its SupervisorJob keeps one failing child from cancelling its siblings or the scope.
 */
package com.selvozo.di

import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

@Module
class CoroutineScopeModule {

    @Provides
    fun provideIoCoroutineScope(
        @IoDispatcher dispatcher: CoroutineDispatcher
    ): CoroutineScope {
        return CoroutineScope(SupervisorJob() + dispatcher)
    }
}
