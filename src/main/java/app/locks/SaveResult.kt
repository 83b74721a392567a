package app.locks

sealed interface SaveResult {
    /**
     * Carries a resource id for an API error message; the string is resolved elsewhere.
     */
    data class ApiErrorResult(val errorResourceId: Int) : SaveResult {
        override fun toString(): String = "ApiError(errorResourceId=$errorResourceId)"
    }

    /**
     * Carries no data; toString gives the short name LockNameLength.
     */
    data object LockNameLengthResult : SaveResult {
        override fun toString(): String = "LockNameLength"
    }
}
