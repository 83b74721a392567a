/*
 * Property delegates that create a view binding on first access and then reuse it. The activity
 * version inflates once through a lazy without locking, so it must only be read from one thread.
 * The fragment version binds the fragment's existing view and keeps that binding until the view
 * lifecycle is destroyed; after that, the next read binds the new view.
 */
package com.selvozo.extensions

import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding

import kotlin.LazyThreadSafetyMode
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

inline fun <T : ViewBinding> AppCompatActivity.viewBinding(
    crossinline factory: (LayoutInflater) -> T
) =
    lazy(LazyThreadSafetyMode.NONE) {
        factory.invoke(layoutInflater)
    }

// Caches the binding only while the view lifecycle is alive; it is cleared on destroy.
inline fun <T : ViewBinding> Fragment.viewBinding(
    crossinline factory: (View) -> T
): ReadOnlyProperty<Fragment, T> =
    object : ReadOnlyProperty<Fragment, T>, DefaultLifecycleObserver {

        private var binding: T? = null

        override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
            // Valid only while the fragment has a view, since requireView throws otherwise.
            return binding ?: factory.invoke(requireView()).also { viewBinding ->
                if (viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
                    // The observer is added to the current view's lifecycle, so onDestroy clears
                    // the cache belonging to that view.
                    viewLifecycleOwner.lifecycle.addObserver(this)
                    binding = viewBinding
                }
            }
        }

        override fun onDestroy(owner: LifecycleOwner) {
            binding = null
        }
    }
