package result

/**
 * Outcome of a call that can fail: Success holds the value, Failure the error. The error type
 * comes first, as in Result<ApiError, PanelDto>. The Retrofit call adapter
 * (com.selvozo.data.network.adapter) wraps every response in this class.
 */
sealed class Result<out E, out T> {
    data class Success<out T>(val value: T) : Result<Nothing, T>()
    data class Failure<out E>(val error: E) : Result<E, Nothing>()

    fun getOrNull(): T? = when (this) {
        is Success -> value
        is Failure -> null
    }

    /** Maps the success value; a failure passes through unchanged. */
    inline fun <R> map(transform: (T) -> R): Result<E, R> = when (this) {
        is Success -> Success(transform(value))
        is Failure -> this
    }

    /** Folds both outcomes into one value: ifLeft gets the error, ifRight the success value. */
    inline fun <R> fold(ifLeft: (E) -> R, ifRight: (T) -> R): R = when (this) {
        is Success -> ifRight(value)
        is Failure -> ifLeft(error)
    }
}
