/*
 * Error kinds carried in LoadResult.Error by the history paging source. toString returns the short
 * labels Generic, Connection or Timeout.
 */
package history.paging

sealed class PageError: Throwable() {
    data object GenericError: PageError() {
        override fun toString(): String {
            return "Generic"
        }
    }

    data object ConnectionError: PageError() {
        override fun toString(): String {
            return "Connection"
        }
    }

    data object TimeoutError: PageError() {
        override fun toString(): String {
            return "Timeout"
        }
    }
}
