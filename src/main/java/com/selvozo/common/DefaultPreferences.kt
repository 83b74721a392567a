/*
 * Qualifier annotation that tells injected bindings apart; BINARY retention keeps it out of
 * runtime reflection.
 */
package com.selvozo.common

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class DefaultPreferences
