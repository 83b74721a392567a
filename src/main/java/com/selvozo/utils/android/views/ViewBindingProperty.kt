/*
 * Builds a fragment's view binding on first read from the fragment's current root view. It caches
 * the binding and registers as an observer of the view lifecycle, so the cached binding is cleared
 * when that view is destroyed. A read after that binds the new view again.
 */
package com.selvozo.utils.android.views

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class ViewBindingProperty<T : ViewBinding>(
    private val viewBinder: (View) -> T,
    private val fragment: Fragment
) : ReadOnlyProperty<Fragment, T>, DefaultLifecycleObserver {
    /**
     * Null before the first read and again after onDestroy.
     */
    private var binding: T? = null

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        binding?.let { return it }
        // requireView throws when the fragment has no view, so reads must fall between view
        // creation and destruction.
        val viewBinding = viewBinder(fragment.requireView())
        val lifecycle = fragment.viewLifecycleOwner.lifecycle
        // Only cache the binding while the view lifecycle can still notify us of its destruction.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
            fragment.viewLifecycleOwner.lifecycle.addObserver(this)
            binding = viewBinding
        }
        // When the binding is not cached, the fresh binding is still returned and the next read
        // builds another one.
        return viewBinding
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Dropping the reference lets the destroyed view be collected and makes the next read bind
        // the new view.
        binding = null
    }
}
