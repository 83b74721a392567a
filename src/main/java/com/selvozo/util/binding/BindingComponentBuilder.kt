/*
 * Declares a factory whose build call returns a BindingComponent.
 */
package com.selvozo.util.binding

interface BindingComponentBuilder {
    fun build() : BindingComponent
}
