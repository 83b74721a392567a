/*
 * Loading, error or result state for a list; only Result carries the items.
 */
package com.selvozo.jupiter.models.liveapp

sealed class LiveAppState<T> {
  class Loading<T> : LiveAppState<T>()
  class Error<T> : LiveAppState<T>()
  data class Result<T>(
    val data: List<T>
  ) : LiveAppState<T>()
}
