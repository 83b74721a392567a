/*
 * Adapts a CallbackDispatcher into a lifecycle Observer, so each changed value, null included, is
 * passed to the dispatcher.
 */
package com.selvozo.crow.home.settings.property

import androidx.lifecycle.Observer
import app.callbacks.CallbackDispatcher
import kotlin.jvm.internal.FunctionAdapter

class ObserverAdapter<T>(private val dispatcher: CallbackDispatcher) :
    Observer<T?>, FunctionAdapter {
    override fun onChanged(arg: T?) {
        dispatcher(arg)
    }

    override fun getFunctionDelegate(): Function<*> {
        return dispatcher
    }

    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            // Any Observer adapter wrapping an equal dispatcher counts as equal, which matches
            // hashCode below.
            return functionDelegate == other.functionDelegate
        }
        return false
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
