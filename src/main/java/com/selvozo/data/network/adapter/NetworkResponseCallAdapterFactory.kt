/*
 * For each service method, it checks whether the return type has the form Call<Result<ApiError,
 * T>>. If it does, it builds a NetworkResponseCallAdapter for T that shares this factory's
 * helpers. For any other form it returns null, so Retrofit can try the next registered factory.
 */
package com.selvozo.data.network.adapter

import app.counter.Counter
import app.crashreporting.CrashReporter
import app.tracking.TrackingListener
import com.selvozo.models.error.ApiError
import network.NetworkChecker
import result.Result
import stringkeys.StringIdFunction
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit

/**
 * Creates [NetworkResponseCallAdapter]s for service methods returning `Call<Result<ApiError, Foo>>`.
 */
class NetworkResponseCallAdapterFactory(
    private val retryInEndpoints: Counter,
    private val translationKeyAdapter: StringIdFunction,
    private val trackingUtil: TrackingListener,
    private val crashReportingService: CrashReporter,
    private val networkHandler: NetworkChecker
) : CallAdapter.Factory() {
    override fun get(
        returnType: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): CallAdapter<*, *>? {
        // A return type that is not Call is declined, leaving it to other factories.
        if (Call::class.java != getRawType(returnType)) return null

        // A raw Call with no type argument throws IllegalStateException here instead of falling
        // through.
        check(returnType is ParameterizedType) {
            "return type must be parameterized as Call<NetworkResponse<<Foo>> or Call<NetworkResponse<out Foo>>"
        }

        // The upper bound also unwraps a wildcard, so Call<out Result<...>> resolves to
        // Result<...>.
        val responseType = getParameterUpperBound(0, returnType) // Call<Foo> // out Foo

        if (getRawType(responseType) != Result::class.java) return null

        check(responseType is ParameterizedType) { "Response type must be a parameterized type." }
        
        val errorModelType = getParameterUpperBound(0, responseType)

        // A Result whose error type is not ApiError is declined, so other error models can use a
        // different adapter.
        if (getRawType(errorModelType) != ApiError::class.java) return null

        // For Result<ApiError, KeyTagStatusDto> this gives KeyTagStatusDto, which becomes the
        // adapter's response type.
        val successModelType = getParameterUpperBound(1, responseType)

        return NetworkResponseCallAdapter<Any>(
            successModelType,
            translationKeyAdapter,
            retryInEndpoints,
            trackingUtil,
            crashReportingService,
            networkHandler
        )
    }
}
