package com.selvozo.util.binding.scope

import javax.inject.Scope

/**
 * BINARY retention keeps the annotation in class files but hides it from runtime reflection.
 */
@Scope
@Retention(AnnotationRetention.BINARY)
annotation class BindingScope
