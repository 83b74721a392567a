/*
 * Wraps a UiEventHandler as a LiveData Observer and forwards each changed value to it. Equality
 * and hashing both go through the wrapped handler, so two observers around the same handler
 * compare equal.
 */
package com.selvozo.ui.people.twentyfourhoursusers.list.ui

import androidx.lifecycle.Observer
import app.callbacks2.UiEventHandler
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(val handler: UiEventHandler) : Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> {
        return this.handler
    }

    override fun onChanged(value: Any?) {
        this.handler.invoke(value)
    }

    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) this.getFunctionDelegate() == other.getFunctionDelegate() else false
    }

    override fun hashCode(): Int {
        return this.getFunctionDelegate().hashCode()
    }
}
