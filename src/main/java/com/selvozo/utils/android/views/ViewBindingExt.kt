/*
 * Lets a fragment declare its view binding as a delegated property by passing a function that
 * turns the fragment's root view into the binding, backed by ViewBindingProperty.
 */
package com.selvozo.utils.android.views

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty

/**
 * noinline is required because the lambda is stored in the property object rather than called
 * here.
 */
inline fun <T : ViewBinding> Fragment.viewBinding(noinline viewBinder: (View) -> T): ReadOnlyProperty<Fragment, T> =
    ViewBindingProperty(viewBinder, this)
