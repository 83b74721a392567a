package app.numbers

/**
 * Contract describing a provider that exposes numeric data.
 */
interface NumberProvider {

    /**
     * Retrieves the currently available number.
     *
     * @return the number provided by the implementation
     */
    fun getNumber(): Int
}
