/*
 * Loading, error, or a list-valued result. Loading and Error use identity equality.
 */
package com.selvozo.jupiter.models.liveapp

sealed class JupiterLiveAppState<T> {
    class Loading<T> : JupiterLiveAppState<T>()
    class Error<T> : JupiterLiveAppState<T>()
    data class Result<T>(val data: List<T>) : JupiterLiveAppState<T>()
}
