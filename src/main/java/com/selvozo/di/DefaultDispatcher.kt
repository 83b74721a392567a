/*
 * Qualifier annotation that distinguishes the default coroutine dispatcher binding.
 */
package com.selvozo.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class DefaultDispatcher
