/*
 * Marker interface with no members, returned by BindingComponentBuilder.build.
 */
package com.selvozo.util.binding

interface BindingComponent
