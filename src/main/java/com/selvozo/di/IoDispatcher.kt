/*
 * Qualifier choosing the IO dispatcher that CoroutineScopeModule builds its scope on.
 */
package com.selvozo.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class IoDispatcher
