/*
 * Holds the fields and label of a suspended FirebaseSessionsDependencies.getRegisteredSubscribers
 * call so the call can be resumed. invokeSuspend stores the resumed value, marks label and calls
 * the function again with this object. The suppressions let the file reach members that are not
 * normally visible and make the unchecked function cast.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.sessions.dependencies

import com.google.firebase.sessions.api.FirebaseSessionsDependencies
import com.google.firebase.sessions.api.SessionSubscriber
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import com.selvozo.models.Lock

/**
 * Suspended state of FirebaseSessionsDependencies.getRegisteredSubscribers.
 */
private class RegisteredSubscribersContinuation(
        val dependencies: FirebaseSessionsDependencies,
        completion: Continuation<Any?>?

    ): ContinuationImpl(completion) {

        var previousState: Any? = null
        var registeredSubscribers: Map<*, *>? = null
        var subscribers: Map<*, *>? = null
        var subscriberIterator: Iterator<*>? = null
        var subscriberName: SessionSubscriber.Name? = null
        var subscriberEntry: Lock? = null
        var result: Any? = null
        var label: Int = 0

        override fun invokeSuspend(obj: Any?): Any? {
            this.result = obj
            // Sets the sign bit and keeps the low bits, so label 1 becomes 0x80000001.
            label = label or Int.MIN_VALUE

            // Resumes the suspend function with this continuation
            return (dependencies::getRegisteredSubscribers as (Continuation<Any?>) -> Any?)(this)
        }
    }
