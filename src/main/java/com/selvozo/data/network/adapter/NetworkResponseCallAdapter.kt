/*
 * Retrofit call adapter that wraps each Call in a NetworkResponseCall, passing along the success
 * body type and the counter, string lookup, tracking, crash reporting and connectivity helpers
 * that the factory supplies.
 */
package com.selvozo.data.network.adapter

import app.counter.Counter
import app.crashreporting.CrashReporter
import app.tracking.TrackingListener
import network.NetworkChecker
import stringkeys.StringIdFunction
import retrofit2.Call
import retrofit2.CallAdapter
import java.lang.reflect.Type

class NetworkResponseCallAdapter<S> internal constructor(
    val type: Type,
    val translationKeyAdapter: StringIdFunction,
    val retryInEndpoints: Counter,
    val trackingUtil: TrackingListener,
    val crashReportingService: CrashReporter,
    val networkHandler: NetworkChecker
) : CallAdapter<S, Any> {
    /**
     * type is the success model taken from Result, so the converter parses the body as that model
     * and not as Result itself.
     */
    override fun responseType() = type
    override fun adapt(call: Call<S>): Any = NetworkResponseCall(
        call,
        type,
        translationKeyAdapter,
        retryInEndpoints,
        trackingUtil,
        crashReportingService,
        networkHandler
    )
}
