/*
 * Turns callback-based platform MeasurementManager calls into suspend functions. Each forwarded
 * call passes a direct executor and an OutcomeReceiver bound to the suspended continuation, so the
 * coroutine resumes with the result or throws the reported error.
 */
package app.measurement

import adservices.MeasurementManagerBase
import android.adservices.measurement.MeasurementManager
import android.annotation.SuppressLint
import android.net.Uri
import android.view.InputEvent
import androidx.core.os.asOutcomeReceiver
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Lint API-level checks are suppressed, so instances must only be created where the platform
 * MeasurementManager exists.
 */
@SuppressLint("NewApi", "ClassVerificationFailure")
open class MeasurementManagerImplCommon(val measurementManager: MeasurementManager): MeasurementManagerBase() {
    // Not forwarded to the platform; always fails.
    open suspend fun deleteRegistrations(request: ActiveScreen) {
        suspendCancellableCoroutine<Any> {
            throw NullPointerException()
        }
    }

    override suspend fun getMeasurementApiStatus(): Int {
        // Runnable::run runs the callback on whatever thread the platform uses; cancelling the
        // caller stops the wait but does not cancel the platform request.
        return suspendCancellableCoroutine { c ->
            measurementManager.getMeasurementApiStatus(Runnable::run, c.asOutcomeReceiver())
        }
    }

    // Not forwarded to the platform; always fails.
    override suspend fun registerSource(request: SourceRegistrationRequest) {
        coroutineScope<Unit> {
            throw NullPointerException()
        }
    }

    override suspend fun registerSource(uri: Uri, inputEvent: InputEvent) {
        // The result value is discarded; the call only suspends until the platform reports success
        // or error.
        suspendCancellableCoroutine<Any> { c ->
            measurementManager.registerSource(uri, inputEvent, Runnable::run, c.asOutcomeReceiver())
        }
    }

    override suspend fun registerTrigger(uri: Uri) {
        suspendCancellableCoroutine<Any> { c ->
            measurementManager.registerTrigger(uri, Runnable::run, c.asOutcomeReceiver())
        }
    }

    // Not forwarded to the platform; always fails.
    open suspend fun registerWebTrigger(request: WebTriggerRegistrationRequest) {
        suspendCancellableCoroutine<Any> {
            throw NullPointerException()
        }
    }

    // Not forwarded to the platform; always fails.
    open suspend fun runMeasurementUpdate(request: MeasurementUpdateRequest) {
        suspendCancellableCoroutine<Any> {
            throw NullPointerException()
        }
    }
}
